package unnamed;

import min3d.core.SceneObject;

/**
 * The draw step of a deep copy. It draws like BufferedDrawStep, from the buffer objects of the
 * geometry source it shares with the original, so whichever of them is drawn first uploads the
 * arrays for both.
 */
public final class SharedBufferedDrawStep extends BufferedDrawStep {

    public SharedBufferedDrawStep(final SceneObject mesh) {
        super(mesh);
    }
}
