package unnamed;

public final class TextureWrapperManager {
    private static final TextureWrapperManager instance = new TextureWrapperManager();

    public static Image wrapTexture(final Image image) {
        // Null input, an image that is already a TextureImage, or a disabled feature returns the
        // input unchanged. Otherwise the registered factory wraps it, and the wrapped image gets
        // its texture at the GL thread's next frame.
        if (image != null && !(image instanceof TextureImage) && FeatureChecker.getInstance().isEnabled(AppConfig.getInstance().featureKey)) {
            final Image wrapped = ImageFactoryRegistry.getInstance().getImageFactory().wrapImage(image);
            RenderQueue.getInstance().enqueue((GlReloadable) wrapped);
            return wrapped;
        }
        return image;
    }

    public static TextureWrapperManager getInstance() {
        return instance;
    }

    public final void updateTexture(Graphics holder, final Image targetImage) {
        try {
            // The holder must be a GlContextHolder and the image a TextureImage. Any exception,
            // including a failed cast, is recorded and not thrown.
            if (FeatureChecker.getInstance().isEnabled(AppConfig.getInstance().featureKey)) {
                ((TextureImage) targetImage).reload(((GlContextHolder) holder).getGl());
            }

        } catch (Exception e) {
            ConfigStore.record(ExceptionInfo.create("Exception", this, "update", e));
        }
    }
}
