package unnamed;

/**
 * Makes the drawer of a tank kind; each tank has its own, since a drawer keeps the tank's heading
 * and frames.
 */
public final class DrawerFactory {

    private static final DrawerFactory INSTANCE = new DrawerFactory();

    private DrawerFactory() {
    }

    public static DrawerFactory getInstance() {
        return INSTANCE;
    }

    public final Drawer create(final TankKind kind) {
        return new Drawer(kind);
    }
}
