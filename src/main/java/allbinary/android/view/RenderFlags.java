/*
 * A process-wide singleton holding paused and dirty flags; setPaused toggles paused, and markDirty
 * sets dirty to true.
 */
package allbinary.android.view;

public final class RenderFlags {

	private static final RenderFlags INSTANCE = new RenderFlags();
	
	private boolean dirty = false;
	private boolean paused = false;

	public static RenderFlags getInstance() {
		return INSTANCE;
	}

	public final void setPaused(final boolean paused) {
		this.paused = paused;
	}
	
	public final void markDirty() {
		dirty = true;
	}

	public final boolean isDirty() {
		return dirty;
	}
	
	public final boolean isPaused() {
		return paused;
	}
}
