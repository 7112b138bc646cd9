/*
 * Runs MenuStateHandler.login on the task runner. An exception that escapes login is logged, shown
 * as a server error, and followed by hiding the progress screen and returning to the login form. A
 * failure during that recovery is logged again under "run nested exception".
 */
package unnamed;

/**
 * Runs the login of the menu handler in a thread.
 */
final class LoginTask implements Runnable {

    final MenuStateHandler menuHandler;

    LoginTask(MenuStateHandler menuHandler) {
        this.menuHandler = menuHandler;
    }

    public void run() {
        try {
            menuHandler.login();
        } catch (Exception e) {
            Tracer.getInstance().getClass();
            Tracer.getInstance().getClass();
            ConfigStore.write(ExceptionInfo.format("Exception", this, "run", e));
            // Recovery has its own try, so a failure while showing the error cannot leave run with
            // an exception.
            try {
                NotificationSender toaster = NotificationSender.getInstance();
                toaster.showError("Server Error. Please Try Again.");
                ProgressScreen progress = ProgressScreen.getInstance();
                progress.hide();

                // Returns to the input form so the user can retry.
                menuHandler.game.setState(FormStates.getInstance().loginForm);
            } catch (Exception genE) {
                Tracer.getInstance().getClass();
                Tracer.getInstance().getClass();
                String message = "run";
                ConfigStore.write(ExceptionInfo.format("Exception", this, new StringBuilder(message).append(" nested exception").toString(), genE));
            }
        }
    }
}
