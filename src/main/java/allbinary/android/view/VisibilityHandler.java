/*
 * Branches on a View's visibility into visible, invisible and other cases, each calling
 * ConfigStore.getInstance and Tracer.log; getInstance exposes the shared instance.
 */
package allbinary.android.view;

import android.view.View;

import unnamed.ConfigStore;
import unnamed.Tracer;

public final class VisibilityHandler {
	
	private static final VisibilityHandler INSTANCE = new VisibilityHandler();
	 
	public static void handleVisibility(View view) {
		if(view.getVisibility() == View.VISIBLE) {
			ConfigStore.getInstance();
			Tracer.log(null);
		} else if(view.getVisibility() == View.INVISIBLE) {
			ConfigStore.getInstance();
			Tracer.log(null);
		} else {
			ConfigStore.getInstance();
			Tracer.log(null);
		}
	}

	public static VisibilityHandler getInstance() {
		return INSTANCE;
	}
	
}
