package unnamed;

/**
 * Something that sums the values added to it.
 */
public interface Accumulator {

    void add(int n);
}
