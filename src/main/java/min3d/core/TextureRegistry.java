package min3d.core;

/**
 * The GL texture registry of the 3D scene, one for the app, kept by SceneHolder. Nothing in the
 * game loads a 3D texture yet, so it holds none.
 */
public final class TextureRegistry {

    public TextureRegistry() {
    }
}
