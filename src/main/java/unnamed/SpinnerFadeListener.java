/*
 * Finishes the hide fade for ShowSpinnerHandler: when the animation ends, it dispatches
 * progressHidden through the canvas view's event dispatcher and requests a redraw. The canvas view
 * must implement ViewManager.
 */
package unnamed;

import android.view.animation.Animation;

final class SpinnerFadeListener 
	implements Animation.AnimationListener
{
	final ShowSpinnerHandler owner;

	SpinnerFadeListener(ShowSpinnerHandler owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onAnimationEnd(Animation animation) 
	{
		((ViewManager) this.owner.activity.getCanvasView()).getEventDispatcher()
			.dispatch(Messages.getInstance().progressHidden, null);
		// postInvalidate schedules the redraw even when called from a non-UI thread.
		this.owner.activity.getCanvasView().postInvalidate();
	}

	@Override
	public final void onAnimationRepeat(Animation animation)
	{
		//Do Nothing
	}

	@Override
	public final void onAnimationStart(Animation animation)
	{
		//Do Nothing
	}
}
