package unnamed;

/**
 * Implemented by objects that expose an integer key id.
 */
public interface KeyIdentified {
    public abstract int getKeyId();
}
