/*
 * A screen with a Back command and a form menu laid out in the bottom bar, with no loop of its
 * own. buildLayout makes the menu, a SelectionController over it and a paint wrapper. Keys and
 * touches reach that controller, and each press or touch runs it at once through handleInput and
 * repaints. activate and deactivate attach and detach the touch target, the controller and the
 * display callbacks.
 */
package unnamed;

import java.io.IOException;

public class MenuScreen extends BaseScreen implements KeyInputListener, DisplayListener {
    /**
     * Set by buildLayout in the constructor; onDisplayChange resizes it.
     */
    private FormItem layout;
    /**
     * Stays idle if buildLayout gets the default layout back.
     */
    private EventRelay controller = IdleEventRelay.getInstance();
    /**
     * The only paint layer; it stays a null renderer when no menu is built.
     */
    private Renderable handler = NullRenderer.getInstance();
    /**
     * Fallback map for codes the menu keys leave unmapped.
     */
    private final KeyMap keyMapper = KeypadProvider.getInstance().getKeypad().getKeyMap();
    // A menu takes its keys through the physical keypad's map first, where the centre confirms.
    private final KeyMap menuKeys = KeyMapProvider.buildKeyMap();
    /**
     * When the key-repeat option is on, repeats act like fresh presses.
     */
    private boolean debugKeys = FeatureChecker.getInstance().isEnabled(InputOptions.getInstance().keyRepeat);
    private final String unmappedKeyMessage = "Key Code Not Mapped For Game: ";
    private final String addKeyEventName = "addGameKeyEvent";
    private final String removeKeyEventName = "removeGameKeyEvent";
    /**
     * Its unmapped key marks codes that neither map knows.
     */
    private final GameActionKeys keyCodes = GameActionKeys.getInstance();
    private final GameKeyEventTable keyEventFactory = GameKeyEventTable.getInstance();
    protected final Color primarySize;
    protected final Color secondarySize;
    /**
     * The two lengths cache the colours' numeric values at construction and are never refreshed
     * afterwards.
     */
    protected int primaryLength;
    protected int secondaryLength;

    // A menu has no loop of its own: each touch is handled as it comes.
    private final TouchCommandTarget touchInput = new TouchCommandTarget() {
        @Override
        public void onTouchCommand(TouchCommand command) {
            // The touch is queued on the controller first, then handled at once.
            controller.onTouchCommand(command);
            handleInput();
        }

        @Override
        public void onEvent(InputEvent event) {
        }
    };

    /**
     * The colours are stored before buildLayout runs, because it reads them.
     */
    public MenuScreen(CommandHandler next, Color secondarySize, Color primarySize) {
        this.primarySize = primarySize;
        this.secondarySize = secondarySize;
        this.primaryLength = primarySize.getValue();
        this.secondaryLength = secondarySize.getValue();
        init(next);
        buildLayout();
    }

    /**
     * Maps the code and fires a press event. Unmapped codes and failures are logged, not thrown.
     */
    private void handleKey(int keyCode) {
        try {
            GameKey code = map(keyCode);
            if (code != this.keyCodes.unmapped) {
                GameKeyEvent event = this.keyEventFactory.createEvent(this, code);
                KeyPressDispatcher.getInstance().fireEvent(event);
            } else {
                String exception = "Key Code Not Mapped For Game: " + keyCode;
                ConfigStore.log(null);
            }
        } catch (Exception e) {
            ConfigStore.log(ExceptionInfo.format("Key Event Error", this, "addGameKeyEvent", e));
        }
    }

    /**
     * Puts the controller on the command queue and the key bus, and starts display-change
     * callbacks. deactivate reverses all three, so an active menu takes input and relayouts.
     */
    @Override
    public void activate() throws IOException, ScreenException {
        ConfigStore.log(null);
        CommandQueue.getInstance().add(this.touchInput);
        KeyEventBus.getInstance();
        KeyEventBus.register(this.controller);
        DisplayRegistry.getInstance().addListener(this);
    }

    /**
     * Replaces all commands with Back alone; the handler next receives the pick.
     */
    public void init(CommandHandler next) {
        clearCommands();
        addCommand(CommandCodes.getInstance().back);
        setCommandListener(next);
    }

    @Override
    public void paint(Graphics g) {
        // Draws only the menu wrapper, or nothing when no menu was built.
        this.handler.paint(g);
    }

    @Override
    public final void onDisplayChange(DisplayChangeEvent event) {
        try {
            ConfigStore.log(null);
            LayoutStyle style = FormType.getInstance().getStyle();
            ScreenLayout.getInstance();
            Rectangle bounds = ScreenLayout.createBottomBar();
            this.layout.setRect(bounds, style);
            repaint();
        } catch (Exception e) {
            ConfigStore.log(ExceptionInfo.format("Exception", this, "onResize", e));
        }
    }

    @Override
    public void onGameEvent(GameEvent event) {
        Logger.log("Use Custom onEvent Methods for needed optimization", this);
    }

    @Override
    public void onKeyDown(int keyCode) {
        ConfigStore.log(null);
        handleKey(keyCode);
        handleInput();
    }

    @Override
    public void onKeyUp(int keyCode) {
        try {
            GameKey code = map(keyCode);
            if (code != this.keyCodes.unmapped) {
                GameKeyEvent event = this.keyEventFactory.createEvent(this, code);
                KeyUpDispatcher.getInstance().fireEvent(event);
            } else {
                String exception = "Key Code Not Mapped For Game: " + keyCode;
                ConfigStore.log(null);
            }
        } catch (Exception e) {
            ConfigStore.log(ExceptionInfo.format("Key Event Error", this, "removeGameKeyEvent", e));
        }
        // The press was handled as it came; once released it leaves the queue.
        this.controller.flushBuffer();
    }

    /**
     * Menu keys are tried first, then the keypad map; with no menu map, the keypad map decides
     * alone.
     */
    private GameKey map(int keyCode) {
        GameKey code = this.menuKeys == null ? this.keyCodes.unmapped : this.menuKeys.map(keyCode);
        return code != this.keyCodes.unmapped ? code : this.keyMapper.map(keyCode);
    }

    /**
     * The controller handles the keys and touches it queued, then the menu is drawn afresh.
     */
    private synchronized void handleInput() {
        this.controller.getPriority();
        repaint();
    }

    @Override
    public final int getInputTypeId() {
        return 0;
    }

    @Override
    public final void onKeyRepeat(int keyCode) {
        if (this.debugKeys) {
            handleKey(keyCode);
            handleInput();
        }
    }

    /**
     * The menu takes the bottom bar, the rect onDisplayChange fits it to again. The secondary
     * colour is passed first.
     */
    protected final void buildLayout() {
        MenuItemFactory factory = new MenuItemFactory();
        FormEntry[] images = new ItemBuilder(factory).build(getEntries(), this.secondarySize, this.primarySize);
        ScreenLayout.getInstance();
        Rectangle bounds = ScreenLayout.createBottomBar();
        LayoutItem menu = FormMenu.create("", images, bounds, FormType.getInstance().selectedStyle, false, this.secondarySize, this.primarySize);
        this.layout = menu;
        // A default layout means nothing was built, so the controller and the painter stay idle.
        if (menu != DefaultLayoutHolder.getDefault()) {
            ObjectList buttons = new ObjectList();
            this.controller = new SelectionController(buttons, this, menu);
            this.handler = new ActionWrapper(menu);
        }
    }

    @Override
    public void deactivate() {
        ConfigStore.log(null);
        CommandQueue.getInstance().remove(this.touchInput);
        KeyEventBus.getInstance();
        KeyEventBus.unregister(this.controller);
        DisplayRegistry.getInstance().removeListener(this);
    }
}
