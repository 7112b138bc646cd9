package org.tallezo.android.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import allbinary.android.view.ScreenInput;

import min3d.core.SceneController;

import unnamed.ViewManager;

/**
 * The min3d view of the game: GLSurfaceView's own thread draws the scene controller's 3D scene through
 * its renderer, and the view hands the screen on display the keys and touches.
 */
public class AllBinaryMidletMin3dSurfaceView extends GLSurfaceView implements ViewManager {

    private final ScreenInput screenInput = new ScreenInput(this);

    private SceneController sceneController;

    public AllBinaryMidletMin3dSurfaceView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /**
     * The scene this view draws; set before initialize.
     */
    public final void setSceneController(final SceneController sceneController) {
        this.sceneController = sceneController;
    }

    /**
     * Starts the GL thread on the scene controller's renderer. Nothing asks for a render, so it draws
     * continuously.
     */
    public final void initialize() {
        setRenderer(this.sceneController.getRenderer());
        setRenderMode(RENDERMODE_CONTINUOUSLY);
    }

    @Override
    public final Dispatcher getEventDispatcher() {
        return this.screenInput.getEventDispatcher();
    }

    @Override
    protected void onSizeChanged(final int width, final int height, final int oldWidth, final int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.screenInput.onSizeChanged(width, height);
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        return this.screenInput.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        return this.screenInput.onKeyUp(keyCode, event) || super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        return this.screenInput.onTouchEvent(event);
    }

    @Override
    public boolean onTrackballEvent(final MotionEvent event) {
        return this.screenInput.onTrackballEvent(event) || super.onTrackballEvent(event);
    }
}
