package unnamed;

/**
 * What a tank's drawing can be doing (Drawer.setAnimation).
 */
public final class Animations {

    private static final Animations INSTANCE = new Animations();

    public final int stand = 0;
    public final int idle = 1;
    public final int walk = 2;
    public final int death = 3;

    private Animations() {
    }

    public static Animations getInstance() {
        return INSTANCE;
    }
}
