/*
 * Process-wide holder of the current ImageFactory. It stays null until setImageFactory runs, so
 * callers of getImageFactory rely on that having happened.
 */
package unnamed;

public final class ImageFactoryRegistry {
    private static final ImageFactoryRegistry instance = new ImageFactoryRegistry();
    private ImageFactory imageFactory;

    public static ImageFactoryRegistry getInstance() {
        return instance;
    }

    /**
     * Replaces any earlier factory and logs the new choice through its toString.
     */
    public final void setImageFactory(final ImageFactory input) {
        this.imageFactory = input;
        Logger.log(new StringBuilder("Selected Image Factory: ").append(this.imageFactory).toString(),
                this, "setImageFactory");
    }

    public final ImageFactory getImageFactory() {
        return this.imageFactory;
    }
}
