package unnamed;

/**
 * Marks a singleton that supplies one part of the app's services (GraphicsModule: text and fonts).
 */
public interface AppModule {
}
