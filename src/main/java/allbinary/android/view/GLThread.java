/*
 * Runs the GL render loop on its own thread. It takes a permit from the view's shared semaphore
 * and sets up EGL through EglHelper. It then repeatedly waits until it is unpaused, sized and not
 * asked to release EGL, rebuilds the window surface when the view marks it dirty or resized, and
 * draws frames with the Renderer. Other threads steer it only through the synchronized request
 * methods, which set flags that the loop reads and call notify to wake its wait. On exit the EGL
 * state is torn down and the permit is returned.
 */
package allbinary.android.view;

import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;

import unnamed.ConfigStore;
import unnamed.Tracer;

/**
 * A generic GL Thread. Takes care of initializing EGL and GL. Delegates to
 * a Renderer instance to do the actual drawing.
 *
 */
final class GLThread extends Thread {
    /**
     * Set by requestExitAndWait and checked by both loops, so a waiting thread leaves within one
     * wait.
     */
    private	boolean exitRequested						= false;
    private int width							= 0;
    private	int height							= 0;
    /**
     * While true, each pass finishes EGL and then blocks; only cancelEglRelease sets it back to
     * false.
     */
    private 	boolean releaseEglRequested;
    private 	boolean paused;
    /**
     * Lets the very first frame through the wait even when renderMode is not continuous.
     */
    private 	boolean firstRun			= true;
    private 	int renderMode				= GLSurfaceView.RENDERMODE_CONTINUOUSLY;
    private 	EglHelper eglHelper;
    private		GLSurfaceView.Renderer renderer;
    final OptimizedGLSurfaceView view;

    GLThread(OptimizedGLSurfaceView view, GLSurfaceView.Renderer renderer) {
		super();
		this.view = view;
		this.renderer = renderer;
		this.setName("GLThread");
    }

    public final void requestRender() {
    	synchronized(this) {
    		this.renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY;
    		notify();
    	}
    }

    public final void setSize(int w, int h) {

    	ConfigStore.getInstance();
    	Tracer.log(null);

        // Stores the size and sets hasSize only when both sides are positive (480x0 gives false).
        // It then marks the surface resized and dirty so the loop recreates it and calls
        // onSurfaceChanged.
        synchronized(this) {
        this.width = w;
        this.height = h;
        
        if(w > 0 && h > 0) {
        	view.hasSize = true;
        } else {
        	view.hasSize = false;
        }
        
        view.surfaceSizeChanged = true;
        view.surfaceDirty = true;
        notify();
        }
    }

    public final void onPause() {
		synchronized (this) {
		    paused = true;
	        notify();
		}
    }

    public final void onResume() {
		synchronized (this) {
		    paused = false;
		    notify();
		}
    }

    public final void requestReleaseEgl() {
    	ConfigStore.getInstance();
    	Tracer.log(null);
		// No notify here: the loop sees the flag on its next pass or when its 1800 ms wait times
		// out.
		synchronized (this) {
		    releaseEglRequested = true;
		}
    }
    
    public final void cancelEglRelease() {
		synchronized (this) {
			releaseEglRequested = false;
		    notify();
		}
    }

    /**
     * Requests the thread to exit and waits for it to end.
     */
    public final void requestExitAndWait() {
		// don't call this from GLThread thread or it is a guaranteed
		// deadlock
    	synchronized(this) {
    		exitRequested = true;
    		notify();
    	}
		// Joins outside the lock so the render thread can take it to finish. On interrupt the flag
		// is restored and the method returns without waiting further.
		try {
			join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
    }

    @Override
    public final void run() {
    try {
		try {
		    // Acquired before any EGL work, so threads sharing the static semaphore take turns
		    // holding EGL.
		    OptimizedGLSurfaceView.glThreadSemaphore.acquire();
		} catch (InterruptedException e) {
			return;
		}

		try {
	    this.eglHelper = new EglHelper(view);
	    this.eglHelper.start();

		// Start-of-run state: the renderer gets onSurfaceCreated and onSurfaceChanged once the
		// first surface exists. The surface itself is first made when setSize marks
		// surfaceSizeChanged.
		boolean createEglContext = false;
		boolean sizeChanged = true;
		boolean tellRendererSurfaceCreated = true;
		GL10 gl = null;
		boolean createEglSurface = false;
		
		while (!this.exitRequested) {
			// Do we need to give up the EGL context?
			if (this.releaseEglRequested) {
			    // Drops the context here; createEglContext makes the dirty branch call start again
			    // once the release is cancelled.
			    this.eglHelper.finish();
			    view.surfaceDirty = true;
			    createEglContext = true;
			}

			// Wait until the thread is resumed with a valid size and no release pending
			while (!this.exitRequested
					&& (this.releaseEglRequested || this.paused
							|| !(view.hasSize
									&& (this.firstRun || this.renderMode == GLSurfaceView.RENDERMODE_CONTINUOUSLY)))) {
				// The timed wait rechecks the condition at least every 1800 ms, which covers flag
				// changes made without notify.
				synchronized (this) {
		            wait(1800L);
				}
	        }

	        //Terminate thread
			if (this.exitRequested) {
	        	break;
			}
		
			this.firstRun = false;

			if (view.surfaceDirty) {
				if (createEglContext) {
					// A new context needs a new window surface and a new onSurfaceCreated call.
					this.eglHelper.start();
					view.surfaceDirty = true;
					createEglSurface = true;
					tellRendererSurfaceCreated = true;
					createEglContext = false;
				}

				// Create an egl surface for the current SurfaceHolder surface,
				// destroying the previous one first
				if (createEglSurface || view.surfaceSizeChanged) {
					EglHelper eglHelper = this.eglHelper;
					SurfaceHolder holder = view.getHolder();
					// The old surface is unbound before it is destroyed, so it is not current when
					// freed.
					if (eglHelper.surface != null) {
						eglHelper.egl.eglMakeCurrent(eglHelper.display,
								EGL10.EGL_NO_SURFACE,
								EGL10.EGL_NO_SURFACE,
								EGL10.EGL_NO_CONTEXT);
						eglHelper.egl.eglDestroySurface(eglHelper.display, eglHelper.surface);
					}
					eglHelper.surface = eglHelper.egl.eglCreateWindowSurface(eglHelper.display, eglHelper.config, holder, null);
					eglHelper.egl.eglMakeCurrent(eglHelper.display, eglHelper.surface, eglHelper.surface, eglHelper.context);

					GL glInterface;
					// A view-supplied GLProvider, when set, replaces the GL object taken from the
					// context.
					if (eglHelper.view.glProvider != null) {
						glInterface = eglHelper.view.glProvider.getGL();
					} else {
						glInterface = eglHelper.context.getGL();
					}
					gl = (GL10) glInterface;

					view.surfaceDirty = true;
					view.surfaceSizeChanged = false;
					// Any new surface triggers onSurfaceChanged, even at the same size.
					sizeChanged = true;
				}

				//Renderer onSurfaceCreated
				if (tellRendererSurfaceCreated) {
					this.renderer.onSurfaceCreated(gl, this.eglHelper.config);
					tellRendererSurfaceCreated = false;
				}

				//Renderer onSurfaceChanged
				if (sizeChanged) {
					this.renderer.onSurfaceChanged(gl, this.width, height);
					sizeChanged = false;
				}

				view.surfaceDirty = false;
			}

			//Condition for rendering
			if (view.hasSize) {
				this.renderer.onDrawFrame(gl);
				EglHelper eglHelper = this.eglHelper;
				eglHelper.egl.eglSwapBuffers(eglHelper.display, eglHelper.surface);
				eglHelper.egl.eglGetError();
			}
		}

		this.eglHelper.finish();
		
		} catch (InterruptedException e) {
			// Interrupted while waiting: the thread ends
		}
		
    } finally {
		// Returns the permit when run ends for any reason, letting another GL thread start.
		OptimizedGLSurfaceView.glThreadSemaphore.release();
    }
    }
}
