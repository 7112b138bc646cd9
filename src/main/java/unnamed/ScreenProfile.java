package unnamed;

/**
 * The art set the device uses. ResourceNamer picks a size suffix by the resolution's index; the
 * two lowest indexes have no art, so a phone takes the first set that has.
 */
public final class ScreenProfile {

    private static final ScreenProfile INSTANCE = new ScreenProfile();

    public final Resolution resolution = new Resolution(2);

    public static ScreenProfile getInstance() {
        return INSTANCE;
    }

    public static final class Resolution {

        private final int index;

        private Resolution(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }
    }
}
