/*
 * OpenGL ES surface view adding nothing to its parent; Android calls the two-argument constructor
 * when inflating it from a layout.
 */
package org.tallezo.game.tankmassacre.threed;

import allbinary.android.view.AllBinaryMidletOpenGLSurfaceView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Implementation of an OpenGL ES SurfaceView
 */
public class TankMassacreAndroidOpenGLESView extends
        AllBinaryMidletOpenGLSurfaceView {

    public TankMassacreAndroidOpenGLESView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
