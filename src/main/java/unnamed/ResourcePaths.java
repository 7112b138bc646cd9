package unnamed;

/**
 * How resource names are put together. The size suffixes already start with "_", so nothing goes
 * between a base path and its suffix ("/tree" + "_20_by_20.png").
 */
public final class ResourcePaths {

    private static final ResourcePaths INSTANCE = new ResourcePaths();

    public static ResourcePaths getInstance() {
        return INSTANCE;
    }

    public String getSeparator() {
        return "";
    }
}
