package unnamed;

/**
 * The game's models by name. A model is flat: the image of that name, with one square frame per
 * heading. It loads through the selected image factory, so under OpenGL it is a texture that is
 * rebuilt with the others, and the factory keeps it for later loads.
 */
public final class ModelCache {

    private static final ModelCache INSTANCE = new ModelCache();

    private ModelCache() {
    }

    public static ModelCache getInstance() {
        return INSTANCE;
    }

    public final Image load(final String name) {
        return ImageFactorySelector.getImageFactory().load(name);
    }
}
