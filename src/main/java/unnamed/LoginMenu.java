package unnamed;

/**
 * This is a Menu form for Login.
 */
public final class LoginMenu extends ScreenForm {

    public final String busyMessage = "System Busy. Try Again In A Few Seconds.";

    public LoginMenu(Game game, GameState menuState, String formTitle,
                     FormEntry[] drawList, FormCommand[] actionList,
                     FormOverlay overlay) {

        // Call super
        super(game, menuState, formTitle, drawList, actionList, overlay);
    }

    /**
     * Submits the form once every item has its input.
     */
    @Override
    protected void activate() {
        boolean valid = true;

        for(int index = getItems().length - 1; index >= 0; index--) {
            //check the children if they require input; Password/UserName.
            if(!checkItem(getItems()[index])) {
                valid = false;
            }
        }

        if(valid) {
            if(TaskRunner.getInstance().isBusy()) {
                NotificationSender toaster = NotificationSender.getInstance();
                toaster.showError(busyMessage);
            } else {
                SoundPlayer.getInstance().play(Sounds.click());

                getOwner().setState(getModel());

                KeyEventBus.getInstance();
                KeyEventBus.unregister(this.getListener());
                FocusManager.getInstance().refresh(this);
            }
        }
    }
}
