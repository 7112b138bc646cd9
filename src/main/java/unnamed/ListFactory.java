package unnamed;

/**
 * Makes the empty lists that a list pool hands out when it has none to spare.
 */
public final class ListFactory {

    public final ObjectList create() {
        return new ObjectList();
    }
}
