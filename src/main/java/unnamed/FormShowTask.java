/*
 * Runs a chosen menu command off the caller's thread. It asks the selection controller for its
 * screen and hands the command to that screen's display, as if it had been picked there. Any
 * exception is logged rather than thrown.
 */
package unnamed;

public final class FormShowTask implements Runnable {
    private final SelectionController owner;
    private final Command form;

    public FormShowTask(SelectionController owner, Command form) {
        this.owner = owner;
        this.form = form;
    }

    @Override
    public final void run() {
        try {
            ConfigStore.log(null);
            BaseScreen target = this.owner.getOwner();
            target.getDisplay().onCommand(this.form, target);
            ConfigStore.log(null);
        } catch (Exception e) {
            ConfigStore.log(ExceptionInfo.format("Exception", this, "run", e));
        }
    }
}
