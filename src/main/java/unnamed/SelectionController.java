/*
 * Turns queued touches and game keys into navigation and selection on a form menu. getPriority
 * handles touches first, then key events until one acts, and then flushes the key buffer. Movement
 * keys shift the selection, clamped to the item range, along the pairing the menu style uses. The
 * confirm key and touch confirmations send the selected command to a FormShowTask on the task
 * runner. firstTimer gates tapping the current item, and repeatTimer turns a quick second press
 * into a confirm.
 */
package unnamed;

public class SelectionController extends EventRelay {
    private final int firstDelay;
    /**
     * Must have expired before a tap on the already selected item dispatches it.
     */
    private Countdown firstTimer;
    private final int repeatDelay;
    /**
     * Restarted at 1200 on each press and set to 0 by any other touch event, so only a second
     * press that comes soon after confirms.
     */
    private Countdown repeatTimer;
    protected final boolean enabled;
    private final String commandName;
    /**
     * Must be a FormMenu whenever a selection is dispatched, because dispatchSelection casts it.
     */
    private LayoutItem formModel;

    public SelectionController(ObjectList buttons, BaseScreen screen, LayoutItem formModel) {
        super(buttons, screen);
        this.firstDelay = 150;
        this.firstTimer = new Countdown(150);
        this.repeatDelay = 1200;
        this.repeatTimer = new Countdown(1200);
        this.enabled = InputOptions.getInstance().isActive();
        this.commandName = "processCommand";
        this.formModel = formModel;
    }

    /**
     * Runs the pick off the calling thread. Returns -1 for Exit and 1 for any other command.
     */
    private int dispatchSelection() {
        Command form = ((FormMenu) this.formModel).getSelectedForm();
        form.toString();
        ConfigStore.log(null);
        TaskRunner.getInstance().execute(new FormShowTask(this, form));
        return form == CommandCodes.getInstance().exit ? -1 : 1;
    }

    /**
     * Returns 1 for a movement key, the dispatch result for key 8, and 0 for any other key.
     * Example: in the selected style, key 6 moves from index 2 to 3, while keys 5 and 2 leave the
     * index unchanged but still return 1. A move past either end clamps, so index 0 minus one
     * stays 0. An unknown style throws, and the exception is rethrown unchecked.
     */
    public int handleKey(int key) {
        try {
            int result;
            if (key != 2 && key != 5 && key != 1 && key != 6) {
                if (key == 8) {
                    SoundPlayer.getInstance().play(Sounds.click());
                    result = dispatchSelection();
                } else {
                    result = 0;
                }
            } else {
                SoundPlayer.getInstance().play(Sounds.click());
                LayoutItem formModel = this.formModel;
                FormType formType = FormType.getInstance();
                // With no items nothing moves, but the key still counts as handled.
                if (formModel.getItemCount() != 0) {
                    int nextIndex = formModel.getSelectedIndex();
                    if (formModel.getStyle() != formType.defaultStyle && formModel.getStyle() != formType.plainStyle) {
                        if (formModel.getStyle() != formType.selectedStyle) {
                            throw new Exception("Unknown FormType");
                        }
                        if (key == 6) {
                            nextIndex++;
                        } else if (key == 1) {
                            nextIndex--;
                        }
                    } else if (key == 5) {
                        nextIndex++;
                    } else if (key == 2) {
                        nextIndex--;
                    }
                    int lastIndex = formModel.getItemCount() - 1;
                    if (nextIndex < 0) {
                        formModel.setSelectedIndex(0);
                    } else if (nextIndex > lastIndex) {
                        formModel.setSelectedIndex(lastIndex);
                    } else {
                        formModel.setSelectedIndex(nextIndex);
                    }
                }
                result = 1;
            }
            return result;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The queued touch events are handled in order, so a tap whose press and release came in one
     * frame still acts once. Keys are handled in order until one returns 1. Returns -1 when
     * nothing was pending or on an exception.
     */
    @Override
    public final int getPriority() {
        try {
            // Taken and cleared at once: touches are queued on another thread meanwhile.
            Object[] events;
            synchronized (this.eventQueue) {
                events = this.eventQueue.toArray();
                this.eventQueue.clear();
            }
            // count is the last index, which is -1 when no touches were queued.
            int count = events.length - 1;
            for (int i = 0; i <= count; i++) {
                handleEvent((TouchCommand) events[i]);
            }
            ObjectList buttons = getQueue();
            int size = buttons.size();
            // Stops at the first key that returns 1. An Exit pick returns -1, so the loop goes on
            // to the next key.
            for (int i = 0; i < size && handleKey(((GameKeyEvent) buttons.get(i)).getColumn()) != 1; i++) {
            }
            // All buffered keys are dropped afterwards, including any that came after the one that
            // acted.
            flushBuffer();
            // Example: no touches and no keys give -1, while one touch and no keys give 1.
            return size <= 0 && count < 0 ? -1 : 1;
        } catch (Exception e) {
            new StringBuilder("Exception: ").append(e.getMessage()).toString();
            ConfigStore.log(null);
            return -1;
        }
    }

    /**
     * A press on the item already selected dispatches it once firstTimer has expired. A press on
     * another item only selects it. Either way a press dispatches at most once.
     */
    protected void handleEvent(TouchCommand event) {
        if (event.getType() == ActionTypes.getInstance().pointerPressed) {
            boolean dispatched = false;
            Point point = event.getPoint();
            if (this.formModel.containsPoint(point)) {
                int index = this.formModel.findItemAt(point);
                if (index != -1) {
                    SoundPlayer.getInstance().play(Sounds.click());
                    if (index == this.formModel.getSelectedIndex()) {
                        if (this.firstTimer.isExpired()) {
                            dispatched = true;
                            dispatchSelection();
                        }
                    } else {
                        this.formModel.setSelectedIndex(index);
                    }
                }
            }
            // A second press before the repeat delay ran out confirms the selection, unless this
            // press confirmed it already
            if (!this.repeatTimer.isExpired() && !dispatched) {
                ConfigStore.log(null);
                dispatchSelection();
            }
            this.repeatTimer.setDelay(1200);
            this.repeatTimer.restart();
        } else {
            this.repeatTimer.setDelay(0);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
