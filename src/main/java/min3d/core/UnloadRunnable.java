/*
 * Runnable that calls the static RendererActivity.unload, holding the activity it was created
 * with.
 */
package min3d.core;

final class UnloadRunnable implements Runnable {
    final RendererActivity activity;

    UnloadRunnable(RendererActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RendererActivity.unload();
    }
}
