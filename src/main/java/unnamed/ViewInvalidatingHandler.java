/*
 * Progress handler that overrides every callback so none of them throws: each progress step
 * invalidates the canvas view to redraw it, prepare builds nothing, and show and hide only log.
 */
package unnamed;

import org.tallezo.android.activity.MidletActivity;

public final class ViewInvalidatingHandler extends ProgressHandler 
{
	private final MidletActivity activity;

	public ViewInvalidatingHandler(MidletActivity activity) 
	{
		super();
		this.activity = activity;
	}

	@Override
	public final void onProgress(
		final int progress, ProgressState progressState) 
	{
		// invalidate must run on the UI thread.
		this.activity.getCanvasView().invalidate();
	}

	@Override
	public final void prepare(ProgressState progressState) 
	{
	}

	@Override
	public final void onShow(
		final int drawables[], ProgressState progressState) 
	{
		Tracer.getInstance();
		ConfigStore.log(null);
	}

	@Override
	public final void onHide(
		final int drawables[], ProgressState progressState) 
	{
		Tracer.getInstance();
		ConfigStore.log(null);
	}
}
