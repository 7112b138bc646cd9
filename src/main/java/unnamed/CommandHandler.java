package unnamed;

/**
 * Receives the commands a screen fires (J2ME CommandListener), with the screen they came from.
 */
public interface CommandHandler {

    void onCommand(Command command, BaseScreen screen);
}
