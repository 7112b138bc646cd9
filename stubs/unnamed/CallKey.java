package unnamed;

/**
 * Stand-in for the licence library's call key value (outside code that cannot be had): the key a
 * remote call is made under. No call leaves this stand-in, so the key is never sent.
 */
public final class CallKey {

    private final String key;

    public CallKey(final String key) {
        this.key = key;
    }
}
