package allbinary.android.view;

import android.view.View;

import unnamed.Graphics;

/**
 * A single shared ChangeNotifier that runs the base change handling and then invalidates the View
 * most recently bound through forView, so that view redraws.
 */
public final class ViewInvalidator extends ChangeNotifier {

	private static final ViewInvalidator INSTANCE = new ViewInvalidator();
	
	private View view;
	
	/**
	 * Rebinds the one shared instance, so every holder of it now targets this view.
	 */
	public static final ViewInvalidator forView(final View view) {
		INSTANCE.view = view;
		return INSTANCE;
	}
	
	private ViewInvalidator() {
		super();
	}
	 
	@Override
	public final void onChanged(final Graphics graphics) {
		super.onChanged(graphics);
		view.invalidate();
	}
	
}
