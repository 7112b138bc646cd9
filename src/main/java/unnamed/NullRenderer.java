package unnamed;

/**
 * The layer in place while a screen has nothing to show.
 */
public final class NullRenderer extends Renderable {

    private static final NullRenderer INSTANCE = new NullRenderer();

    private NullRenderer() {
    }

    public static NullRenderer getInstance() {
        return INSTANCE;
    }

    @Override
    public final void paint(Graphics g) {
    }
}
