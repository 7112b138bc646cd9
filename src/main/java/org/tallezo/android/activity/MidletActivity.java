package org.tallezo.android.activity;

import android.os.Bundle;
import android.view.View;

import java.util.Hashtable;

import allbinary.android.view.FocusChangeListener;

import unnamed.AppContext;
import unnamed.ConfigStore;
import unnamed.DisplayManager;
import unnamed.ExceptionInfo;
import unnamed.Midlet;
import unnamed.MidletCallback;
import unnamed.MidletFactory;

/**
 * Runs a midlet in an activity: the midlet comes from the midlet factory and is started, paused
 * and destroyed with the activity through its callback (AppContext.getActive()). The canvas view
 * shows its display and takes the keys. When the midlet finishes itself (exit), the activity
 * closes.
 */
public abstract class MidletActivity extends BaseActivity implements CanvasViewHolder
{
    private static final String SAVED_STATE = "midlet";

    private View canvasView;
    private int canvasViewId;

    private MidletFactory midletFactory;
    private Midlet midlet;
    // State kept by an earlier instance of this activity, for a midlet that has not run yet.
    private Hashtable savedState;

    @Override
    public View getCanvasView()
    {
        return this.canvasView;
    }

    public int getCanvasViewId()
    {
        return this.canvasViewId;
    }

    @Override
    public View getDefaultView()
    {
        return this.canvasView;
    }

    /**
     * The view of the content with this id shows the midlet's display. It takes the keys while it
     * has the focus, and gets them back when it loses the focus to another view (an ad).
     */
    protected void setCanvasView(final int viewId)
    {
        this.canvasViewId = viewId;
        this.canvasView = findViewById(viewId);
        this.setKeyInputView(this.canvasView);
        this.canvasView.setOnFocusChangeListener(new FocusChangeListener(this));
        this.canvasView.requestFocus();
    }

    /**
     * The factory is used from onResume on, so it may be set as late as onStart.
     */
    protected void setMidletFactory(final MidletFactory midletFactory)
    {
        this.midletFactory = midletFactory;
    }

    @Override
    public void onCreate(final Bundle bundle)
    {
        super.onCreate(bundle);
        if (bundle != null)
        {
            this.savedState = (Hashtable) bundle.getSerializable(SAVED_STATE);
        }
    }

    /**
     * Starts the midlet the first time, and resumes it after each pause. A midlet that already
     * shows something in this process keeps its own state.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        try
        {
            if (this.midlet == null)
            {
                if (this.midletFactory == null)
                {
                    throw new IllegalStateException("No Screen Factory");
                }
                this.midlet = this.midletFactory.getMidlet();
                if (this.savedState != null && DisplayManager.getInstance().getCurrent() == null)
                {
                    this.midlet.setSavedState(this.savedState);
                }
                this.savedState = null;
            }
            AppContext.setFinishHandler(new Runnable()
            {
                @Override
                public void run()
                {
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            finish();
                        }
                    });
                }
            });
            // Registers the midlet's callback again, should another activity have run it before.
            this.midlet.show();
            AppContext.getActive().onShow();
        }
        catch (Exception e)
        {
            ConfigStore.report(ExceptionInfo.create("Exception", this, "onResume", e));
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        final MidletCallback callback = this.getRunningCallback();
        if (callback != null)
        {
            callback.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        if (this.midlet != null)
        {
            bundle.putSerializable(SAVED_STATE, this.midlet.copyState());
        }
    }

    /**
     * The midlet is destroyed only when the activity closes for good; an activity made again
     * (rotation) runs the same midlet on.
     */
    @Override
    protected void onDestroy()
    {
        final MidletCallback callback = this.getRunningCallback();
        if (callback != null && this.isFinishing())
        {
            callback.onDestroy(true);
        }
        super.onDestroy();
    }

    /**
     * The callback of this activity's midlet while it runs; null before it started and once it
     * finished itself.
     */
    private MidletCallback getRunningCallback()
    {
        if (this.midlet == null || this.midlet.isFinishing())
        {
            return null;
        }
        return AppContext.getActive();
    }
}
