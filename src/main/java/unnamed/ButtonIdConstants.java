package unnamed;

/**
 * Marks a button position that is not set; the layouts leave such a button out.
 */
public final class ButtonIdConstants
{
    private static final ButtonIdConstants INSTANCE = new ButtonIdConstants();

    public final CellScale none = new CellScale(-1, -1, 0);

    public static ButtonIdConstants getInstance()
    {
        return INSTANCE;
    }
}
