package org.tallezo.android.activity;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

/**
 * An activity whose keys go to one view, the key input view. Keys that reach the activity (none
 * of its views took them, or an ad view passed them on) are handed to that view; what it does not
 * take, Android handles as usual (Back closes the activity).
 */
public abstract class BaseActivity extends Activity
{
    private View keyInputView;

    /**
     * The view that takes the keys while no other view has claimed them.
     */
    public abstract View getDefaultView();

    public void setKeyInputView(final View keyInputView)
    {
        this.keyInputView = keyInputView;
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event)
    {
        final View view = this.keyInputView;
        if (view != null && view.onKeyDown(keyCode, event))
        {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event)
    {
        final View view = this.keyInputView;
        if (view != null && view.onKeyUp(keyCode, event))
        {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
