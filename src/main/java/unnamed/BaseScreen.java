package unnamed;

import java.io.IOException;

/**
 * The canvas every screen extends (J2ME Canvas with commands). DisplayManager shows one at a time,
 * paints it and passes it the keys. Its commands become its menu, and the one picked goes to the
 * display, the command handler set with setCommandListener, together with this screen.
 */
public abstract class BaseScreen implements Paintable {

    protected final Color backColor = ColorPalette.getInstance().background;
    protected final Color foreColor = ColorPalette.getInstance().text;

    private final ObjectList commands = new ObjectList();
    private volatile CommandHandler display;
    private String title = "";
    // Paused screens keep their state; a GameLoop idles while its screen is paused.
    private volatile boolean active = true;

    /**
     * The screen fills the canvas view, whose size ScreenInfo holds (the display size until the
     * view is laid out).
     */
    public final int getWidth() {
        return ScreenInfo.getInstance().getWidth();
    }

    public final int getHeight() {
        return ScreenInfo.getInstance().getHeight();
    }

    /**
     * Asks for a new paint. Only the screen on display is painted, so a hidden screen's request is
     * dropped; it is painted when it is shown.
     */
    public final void repaint() {
        final DisplayManager displayManager = DisplayManager.getInstance();
        if (displayManager.getCurrent() == this) {
            displayManager.repaint();
        }
    }

    /**
     * Clears to the background colour; subclasses draw their content instead.
     */
    @Override
    public void paint(final Graphics graphics) {
        graphics.setColor(this.backColor);
        graphics.fillRect(0, 0, graphics.getWidth(), graphics.getHeight());
    }

    /**
     * Nothing is drawn over the content unless a subclass adds it.
     */
    @Override
    public void renderOverlay(final Graphics graphics) {
    }

    // Raw key codes from the view. A screen ignores keys unless it handles them.

    public void onKeyDown(final int keyCode) {
    }

    public void onKeyUp(final int keyCode) {
    }

    public void onKeyRepeat(final int keyCode) {
    }

    /**
     * A command already present is not added again.
     */
    public final void addCommand(final Command command) {
        synchronized (this.commands) {
            if (!this.commands.contains(command)) {
                this.commands.add(command);
            }
        }
    }

    public final void removeCommand(final Command command) {
        this.commands.remove(command);
    }

    public final void clearCommands() {
        this.commands.clear();
    }

    /**
     * The commands in the order they were added, for building the menu.
     */
    public final Command[] getEntries() {
        final Object[] entries = this.commands.toArray();
        final Command[] result = new Command[entries.length];
        System.arraycopy(entries, 0, result, 0, entries.length);
        return result;
    }

    public final void setCommandListener(final CommandHandler display) {
        this.display = display;
    }

    /**
     * The command handler, or null while none is set.
     */
    public final CommandHandler getDisplay() {
        return this.display;
    }

    /**
     * Hands the command to the command handler, as if it were picked from the menu. Without a
     * handler nothing happens.
     */
    public final void fireCommand(final Command command) {
        final CommandHandler handler = this.display;
        if (handler != null) {
            handler.onCommand(command, this);
        } else {
            ConfigStore.log(null);
        }
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    /**
     * Puts this screen's input in place; subclasses attach their menu controller here.
     */
    public void activate() throws IOException, ScreenException {
    }

    /**
     * Takes this screen's input away again.
     */
    public void deactivate() {
    }

    /**
     * Readies the screen before it is shown: its input is put in place. A failure is logged, and
     * the screen is still shown.
     */
    public void prepare() {
        try {
            activate();
        } catch (Exception e) {
            ConfigStore.log(ExceptionInfo.format("Exception", this, "prepare", e));
        }
    }

    /**
     * Called as the screen is dismissed: its input is taken away.
     */
    public void close() {
        deactivate();
    }

    public void setActive(final boolean active) {
        this.active = active;
    }

    public final boolean isPaused() {
        return !this.active;
    }

    public void resume() {
        setActive(true);
    }

    public void pause() {
        setActive(false);
    }

    /**
     * DisplayManager calls this as the screen is shown (true) or replaced (false).
     */
    public void onVisibilityChange(final boolean visible) {
        if (visible) {
            onShowNotify();
        }
    }

    /**
     * Called each time the screen is shown.
     */
    protected void onShowNotify() {
    }
}
