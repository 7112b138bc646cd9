package unnamed;

/**
 * Eager singleton built in the static block. getFont ignores the instance and returns the shared
 * MetricsFactory provider.
 */
public final class GraphicsModule implements AppModule
{
    private static final GraphicsModule INSTANCE;
    private final TextRenderer renderer;
    private final FontProvider fontMetrics;
    
    private GraphicsModule() {
        super();
        this.renderer = new DefaultTextRenderer();
        this.fontMetrics = new StyledFontProvider();
    }
    
    public static GraphicsModule getInstance() {
        return GraphicsModule.INSTANCE;
    }
    
    public static MetricsProvider getFont() {
        return MetricsFactory.getInstance();
    }
    
    static {
        INSTANCE = new GraphicsModule();
    }
}
