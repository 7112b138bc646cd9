/*
 * Shared singleton whose static helpers copy an Object array into a new array of a chosen length.
 */
package unnamed;

public final class ArrayUtils {
    private static final ArrayUtils instance = new ArrayUtils();

    public ArrayUtils() {
        super();
    }

    public static ArrayUtils getInstance() {
        return ArrayUtils.instance;
    }

    public static Object[] copyOfChecked(Object[] source, int length) {
        // Calling getClass makes a null source throw NullPointerException before anything is
        // allocated.
        source.getClass();
        return ArrayUtils.copyOf(source, length);
    }

    public static Object[] copyOf(Object[] source, int length) {
        Object[] copy = new Object[length];
        // Copies min(source.length, length) elements: a 3-element source copied to length 5 leaves
        // slots 3 and 4 null.
        System.arraycopy(source, 0, copy, 0, Math.min(source.length, length));
        return copy;
    }
}
