/*
 * Mutable progress record shared with the progress handlers: the progress value, a count that
 * transitions use as a view id, and the bar being driven.
 */
package unnamed;

import android.widget.ProgressBar;

public final class ProgressState 
{
	private int progress = 0;
	
	private int count;
	
	private ProgressBar progressBar;

	public final int getCount() 
	{
		return(this.count);
	}

	public final void setProgress(
		final int progress) 
	{
		this.progress = progress;
	}

	public final void setProgressBar(
		final ProgressBar progressBar) 
	{
		this.progressBar = progressBar;
	}

	public final ProgressBar getProgressBar() 
	{
		return(this.progressBar);
	}

	public final void reset() 
	{
		// Only progress is reset; count and the bar keep their values.
		this.progress = 0;
	}

	public final int getProgress() 
	{
		return(this.progress);
	}
}
