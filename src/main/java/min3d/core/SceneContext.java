package min3d.core;

/**
 * The view settings (camera) of one scene; each scene makes its own when it is built.
 */
public final class SceneContext {
}
