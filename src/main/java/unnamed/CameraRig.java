package unnamed;

import min3d.core.SceneObject;

/**
 * The camera and the scene object it looks after; the rotation controllers move its position
 * around the subject.
 */
public final class CameraRig {

    public final Vertex position = new Vertex(0, 0, 0);

    public final SceneObject subject;

    public CameraRig(final SceneObject subject) {
        this.subject = subject;
    }
}
