/*
 * Shows and hides a determinate progress bar together with the activity's window progress, by
 * starting the transition that prepare builds, so prepare must run first. Hiding fires
 * progressHiding right away and progressHidden when the fade ends.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import org.tallezo.android.activity.MidletActivity;

public final class ShowProgressHandler 
	extends AnimatedProgressHandler
{
	public ShowProgressHandler(MidletActivity activity) 
	{
		super(activity);
	}
	
	@Override
	public final void onProgress(
		final int percentage, ProgressState progressState) 
	{
		// Converts a percentage to bar units, multiplying before dividing to keep precision: a max
		// of 1000 at 45 percent gives 450.
		progressState.setProgress(
			progressState.getProgressBar().getMax() * percentage / 100);
		
		progressState.getProgressBar().setProgress(progressState.getProgress());
		
		this.activity.setProgress(progressState.getProgress());
	}
	
	@Override
	public final void onShow(
		final int drawables[], ProgressState progressState) 
	{
		Tracer.getInstance();
		ConfigStore.log(null);

		progressState.reset();
		
        // Clears any listener left from a hide, so the end of this transition does not report the
        // progress as hidden.
        super.transition.getAnimationHandler().setAnimationListener((Animation.AnimationListener) null);
        
        // Transitions to the view whose id is the state's count.
        super.transition.start(progressState.getCount(), drawables);

        this.activity.setProgressBarVisibility(true);
        progressState.getProgressBar().setVisibility(View.VISIBLE);
        progressState.getProgressBar().setIndeterminate(false);
        this.activity.setProgressBarIndeterminate(false);
        progressState.getProgressBar().setProgress(0);
        this.activity.setProgress(0);
	}

	@Override
	public final void onHide(
		final int drawables[], ProgressState progressState) 
	{
		Tracer.getInstance();
		ConfigStore.log(null);

		progressState.getProgressBar().setVisibility(View.GONE);
		progressState.getProgressBar().clearFocus();
		this.activity.setProgressBarVisibility(false);

		((ViewManager) this.activity.getCanvasView()).getEventDispatcher()
			.dispatch(Messages.getInstance().progressHiding, null);
		
		super.transition.getAnimationHandler().setAnimationListener(
			new ProgressFadeListener(this));
		
		// Fades back to the canvas; ProgressFadeListener reports progressHidden when this
		// transition ends.
		super.transition.start(
			this.activity.getCanvasViewId(), drawables);
	}
}
