/*
 * Runnable tied to a SceneController, which keeps one as renderTask for Scene.renderFrame to post
 * after each frame.
 */
package min3d.core;

final class SceneRunnable implements Runnable {
    final SceneController owner;

    SceneRunnable(SceneController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
    }
}
