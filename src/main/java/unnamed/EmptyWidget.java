package unnamed;

/**
 * The widget that draws nothing, for where a widget is switched off.
 */
public final class EmptyWidget extends Widget {

    private static final EmptyWidget INSTANCE = new EmptyWidget();

    private EmptyWidget() {
    }

    public static EmptyWidget getInstance() {
        return INSTANCE;
    }

    @Override
    public final void draw(final Graphics g, final int x, final int y) {
    }
}
