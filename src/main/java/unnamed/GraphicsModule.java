package unnamed;

/**
 * Eager singleton built in the static block. getFont ignores the instance and returns the shared
 * ScreenInfo.
 */
public final class GraphicsModule implements AppModule
{
    private static final GraphicsModule INSTANCE;
    private final TextRenderer renderer;
    private final FontMetrics fontMetrics;
    
    private GraphicsModule() {
        super();
        this.renderer = TextRenderer.getInstance();
        this.fontMetrics = new StyledFontProvider();
    }
    
    public static GraphicsModule getInstance() {
        return GraphicsModule.INSTANCE;
    }
    
    public static ScreenInfo getFont() {
        return ScreenInfo.getInstance();
    }
    
    static {
        INSTANCE = new GraphicsModule();
    }
}
