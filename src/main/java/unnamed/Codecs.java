package unnamed;

/**
 * The coders of the server protocol.
 */
public final class Codecs {

    private static final Codecs INSTANCE = new Codecs();

    /** The in-game message batches. */
    public final ListCodec messageCodec = new MessageCodec();

    private Codecs() {
    }

    public static Codecs getInstance() {
        return INSTANCE;
    }
}
