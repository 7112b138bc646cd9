package unnamed;

/**
 * Stand-in for the licence library's remote-call fault (outside code that cannot be had): the
 * licence server refused a call. The RemoteCall stand-in throws it on every call.
 */
public class ServerErrorException extends Exception {

    public ServerErrorException(final String message) {
        super(message);
    }
}
