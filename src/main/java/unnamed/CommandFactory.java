/*
 * Binds one client id to each TouchCommand it makes: create(int) boxes the id once through
 * IntegerPool, and every later create(TrackballButton) reuses that stored Integer.
 */
package unnamed;

/**
 * Makes the touch commands of one client.
 */
public final class CommandFactory {

    private final Integer clientId;

    private CommandFactory(final int clientId) {
        this.clientId = IntegerPool.getInstance().valueOf(clientId);
    }

    public static CommandFactory create(final int clientId) {
        return new CommandFactory(clientId);
    }

    public final TouchCommand create(final TrackballButton type) {
        return new TouchCommand(this.clientId, type);
    }
}
