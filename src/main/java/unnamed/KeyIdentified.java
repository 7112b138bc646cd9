package unnamed;

/**
 * Implemented by objects that expose an integer input type id.
 */
public interface KeyIdentified {
    public abstract int getInputTypeId();
}
