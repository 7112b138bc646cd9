package min3d.core;

final class SceneRunnable implements Runnable {
    final SceneRenderer2 owner;

    SceneRunnable(SceneRenderer2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SceneRenderer2 owner = this.owner;
    }
}
