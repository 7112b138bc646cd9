package unnamed;

/**
 * Makes the parts of a tank: the given ones, then one counter per pickup slot. The pickups count
 * their slots from 0 as their item cells are made (CellView), and PickupHandler adds to the counter
 * of slot s at index s + 1, after the weapon.
 */
public final class PartFactory {

    /** How many pickup slots a tank counts. */
    private static final int PICKUP_SLOTS = 16;

    private PartFactory() {
    }

    public static Part[] combine(final Part[] parts) {
        final Part[] all = new Part[parts.length + PICKUP_SLOTS];
        System.arraycopy(parts, 0, all, 0, parts.length);
        for (int i = parts.length; i < all.length; i++) {
            all[i] = new Counter();
        }
        return all;
    }
}
