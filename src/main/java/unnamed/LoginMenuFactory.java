/*
 * Builds the login form. It has user name and password text fields followed by check boxes for
 * guest login, saving the user name and saving the password, in the order the *_INDEX fields give.
 * After building, it loads the credential store, opens account number 2, and if a record exists
 * fills both text fields from the record's "USERNAME" and "PASSWORD" entries.
 * MenuStateHandler.login reads items 0, 1 and 2 by literal position, so the item order must stay
 * in step with those positions.
 */
package unnamed;

import java.io.IOException;
import java.util.Hashtable;

/**
 * Generates the login form.
 */
public final class LoginMenuFactory {

    private final String userNameLabel = "UserName: ";
    private final String passwordLabel = "Password: ";
    private final String guestLoginLabel = "Guest Login (Automatic If No Username)";
    private final String saveUserNameLabel = "Save Username";
    private final String savePasswordLabel = "Save Password";

    /**
     * Positions of the items in the built form. They are instance fields, while createLoginForm
     * and MenuStateHandler.login use the literal numbers.
     */
    public final int USERNAME_INDEX = 0;
    public final int PASSWORD_INDEX = 1;
    public final int GUEST_INDEX = 2;
    public final int SAVE_USERNAME_INDEX = 3;
    public final int SAVE_PASSWORD_INDEX = 4;
    /**
     * There can only be one LoginMenuFactory instance.
     */
    private static final LoginMenuFactory instance = new LoginMenuFactory();

    public LoginMenuFactory() {}

    /**
     * Get LoginMenuFactory instance
     * @return LoginMenuFactory instance.
     */
    public static LoginMenuFactory getInstance() {
        return instance;
    }

    /**
     * Creates a list of default input items on the LoginMenu
     *
     * @param game existing
     * @param overlay drawn over the form
     * @return Login Form if the contents were successfully created.
     * @throws java.io.IOException if the stored credentials could not be read.
     * @throws StoreException if the stored credentials could not be read.
     */
    public static ScreenForm createLoginForm(Game game, FormOverlay overlay) throws IOException, StoreException {

        Color palForeground = game.getSessionSetup().getLeft();
        Color palBackground = game.getSessionSetup().getRight();

        TextSettings.getInstance().getClass();
        // The check boxes are created with empty text and labelled afterwards.
        CheckBox guestLogin = new CheckBox("", palForeground, palBackground, (byte) 0);
        TextSettings.getInstance().getClass();
        CheckBox saveUsername = new CheckBox("", palForeground, palBackground, (byte) 0);
        TextSettings.getInstance().getClass();
        CheckBox savePassword = new CheckBox("", palForeground, palBackground, (byte) 0);
        guestLogin.setLabel("Guest Login (Automatic If No Username)");
        saveUsername.setLabel("Save Username");
        // Both save boxes start checked, while guest login starts unchecked.
        saveUsername.setChecked(true);
        savePassword.setLabel("Save Password");
        savePassword.setChecked(true);

        // Index order: user name 0, password 1, guest 2, save user name 3, save password 4.
        FormEntry itemList[] = new FormEntry[]{
                new TextField(
                        game,
                        new UserNameConstraint(),
                        "UserName: ",
                        "",
                        30,
                        palForeground,
                        palBackground),
                new TextField(
                        game,
                        new PasswordConstraint(),
                        "Password: ",
                        "",
                        40,
                        palForeground,
                        palBackground),
                guestLogin,
                saveUsername,
                savePassword
        };
        // Only positions 0 and 1, the two text fields, get edit commands.
        FormCommand[] actionList = new FormCommand[]{
                new EditUserNameCommand((TextField) itemList[0]),
                new EditPasswordCommand((TextField) itemList[1])
        };

        FormStates formStates = FormStates.getInstance();
        GameState menuState = formStates.login;

        ScreenForm form;
        form =
                new LoginMenu(game, menuState, "Login",
                        itemList, actionList, overlay);
        // Input starts on the user name field.
        form.setSelectedIndex(0);
        form.getItem(0).setFocused(true);

        //Load in a existing password...
        int accountNumber = 2;
        CredentialStore store = CredentialStore.getInstance();
        // load must come before open so the account's records are available to getRecords.
        store.load();
        store.open(accountNumber);

        // With no stored record, both fields keep their empty default text.
        if (!store.getRecords().isEmpty()) {

            // Only the first record is used.
            Hashtable record = store.getRecord(0);
            TextField userNameField = (TextField) form.getItem(0);

            CredentialStore.getInstance().getClass();

            String userNameKey = "USERNAME";
            // Hashtable.get returns the stored object, which is cast to String.
            String defaultUsername = (String) record.get(userNameKey);

            userNameField.setText(defaultUsername);
            TextField passwordField = (TextField) form.getItem(1);

            CredentialStore.getInstance().getClass();

            String passwordKey = "PASSWORD";
            String defaultPassword = (String) record.get(passwordKey);

            passwordField.setText(defaultPassword);

        }

        return form;
    }
}
