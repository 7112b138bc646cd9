/*
 * Finishes the hide fade for ShowProgressHandler: when the animation ends, it dispatches
 * progressHidden through the canvas view's event dispatcher and schedules a redraw. The canvas
 * view must implement ViewManager.
 */
package unnamed;

import android.view.animation.Animation;

final class ProgressFadeListener 
	implements Animation.AnimationListener
{
	final ShowProgressHandler owner;

	ProgressFadeListener(ShowProgressHandler owner)
	{
		this.owner = owner;
	}

	@Override
	public final void onAnimationEnd(Animation animation) 
	{
		((ViewManager) this.owner.activity.getCanvasView()).getEventDispatcher()
			.dispatch(Messages.getInstance().progressHidden, null);
		// postInvalidate works from any thread, unlike invalidate.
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
