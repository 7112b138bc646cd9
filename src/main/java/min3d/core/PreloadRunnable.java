/*
 * Runnable that calls the static RendererActivity.preload, holding the activity it was created
 * with.
 */
package min3d.core;

final class PreloadRunnable implements Runnable {
    final RendererActivity activity;

    PreloadRunnable(RendererActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RendererActivity.preload();
    }
}
