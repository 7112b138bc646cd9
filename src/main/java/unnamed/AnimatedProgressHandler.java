/*
 * Builds the ViewTransition that the subclasses start in onShow and onHide, so prepare must run
 * before either of them. The transition always covers the canvas view, and it also covers the
 * progress bar when the settings show one.
 */
package unnamed;

import android.view.View;

import org.tallezo.android.activity.MidletActivity;
import org.tallezo.android.activity.ViewTransition;

public class AnimatedProgressHandler extends ProgressHandler 
{
	protected final MidletActivity activity;
	protected ViewTransition transition;

	public AnimatedProgressHandler(MidletActivity activity)
	{
		super();
		this.activity = activity;
	}

    @Override
    public final void prepare(ProgressState progressState) 
    {
		ProgressSettings settings = ProgressSettings.getInstance();
		// Slot 0 takes the state's count only when a bar is shown and stays -1 otherwise; slot 1
		// is always the canvas view id.
		int viewToChange[] = new int[]{-1, this.activity.getCanvasViewId()};

    	View viewArray[];
		
    	if(settings.isProgressBarShown())
		{
			viewToChange[0] = progressState.getCount();
			
			viewArray = 
				new View[]{progressState.getProgressBar(), 
					this.activity.getCanvasView()};
		}
		else
    	{
    		viewArray = new View[]{this.activity.getCanvasView()};
    	}
    	
		this.transition = new ViewTransition( 
			this.activity, viewArray, viewToChange);
    }
}
