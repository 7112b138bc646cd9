package allbinary.android.view;

import android.view.View;

import org.tallezo.android.activity.BaseActivity;

import unnamed.Tracer;

public final class FocusChangeListener implements View.OnFocusChangeListener {

	private final String viewPrefix = "View: ";
	private final String focusPrefix = " hasFocus: ";
	private final String tag = "onFocusChange";
	
	private final BaseActivity activity;
	
	public FocusChangeListener(final BaseActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		
		String message = viewPrefix + v + focusPrefix + hasFocus;
		Tracer.log(null);
		
		// Gaining focus sends key input to the view that gained it; losing it sends keys back to
		// the activity's default view.
		if(hasFocus) {
	    	activity.setKeyInputView(v);
		} else {
	    	activity.setKeyInputView(activity.getDefaultView());
		}		
	}
}
