/*
 * Follows the same show and hide flow as ShowProgressHandler, but drives only the bar and leaves
 * the activity's window progress untouched. prepare must run first to build the transition; hiding
 * fires progressHiding right away and, through SpinnerFadeListener, progressHidden when the fade
 * ends.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import org.tallezo.android.activity.MidletActivity;

public final class ShowSpinnerHandler 
	extends AnimatedProgressHandler
{
	public ShowSpinnerHandler(MidletActivity activity) 
	{
		super(activity);
	}

	@Override
	public final void onProgress(
		final int percentage, ProgressState progressState) 
	{
		// Scales the percentage to the bar's max: a max of 100 at 30 percent gives 30.
		progressState.setProgress(
			progressState.getProgressBar().getMax() * percentage / 100);
		
		progressState.getProgressBar().setProgress(progressState.getProgress());
	}
	
	@Override
	public final void onShow(
		final int drawables[], ProgressState progressState) 
	{
		Tracer.getInstance();
		ConfigStore.log(null);

		progressState.reset();
		
        // Drops the listener that onHide left, so this transition reports nothing when it ends.
        super.transition.getAnimationHandler().setAnimationListener((Animation.AnimationListener) null);
        
        super.transition.start(progressState.getCount(), drawables);

        progressState.getProgressBar().setVisibility(View.VISIBLE);
        progressState.getProgressBar().setIndeterminate(false);
        progressState.getProgressBar().setProgress(0);
	}

	@Override
	public final void onHide(
		final int drawables[], ProgressState progressState) 
	{
		Tracer.getInstance();
		ConfigStore.log(null);

		progressState.getProgressBar().setVisibility(View.GONE);
		progressState.getProgressBar().clearFocus();

		((ViewManager) this.activity.getCanvasView()).getEventDispatcher()
			.dispatch(Messages.getInstance().progressHiding, null);
		
		super.transition.getAnimationHandler().setAnimationListener(
			new SpinnerFadeListener(this));
		
		// Fades back to the canvas view, whose id comes from the activity.
		super.transition.start(
			this.activity.getCanvasViewId(), drawables);
	}
}
