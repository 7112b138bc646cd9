package org.tallezo.android.activity;

import android.view.View;

/**
 * An activity that shows the game's canvas in a view; the soft keyboard belongs to that view's
 * window.
 */
public interface CanvasViewHolder
{
    public View getCanvasView();
}
