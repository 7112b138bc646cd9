package unnamed;

/**
 * One of the commands a screen offers at its soft keys. Hidden, it is taken off the screen, so a
 * form shown there in its place has the keys; shown again, it is put back.
 */
public final class ScreenCommand {

    private final BaseScreen screen;
    private final Command command;

    public ScreenCommand(final BaseScreen screen, final Command command) {
        this.screen = screen;
        this.command = command;
    }

    public final void setVisible(final boolean visible) {
        if (visible) {
            this.screen.addCommand(this.command);
        } else {
            this.screen.removeCommand(this.command);
        }
    }
}
