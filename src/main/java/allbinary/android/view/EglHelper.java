package allbinary.android.view;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * An EGL helper class.
 */
final class EglHelper {
    final OptimizedGLSurfaceView view;

   /*
     * Initialize EGL with the configuration chosen by the view.
     */
    public final void start() {
        /*
         * Get an EGL instance
         */
        egl = (EGL10) EGLContext.getEGL();

        /*
         * Get to the default display.
         */
        display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);

        /*
         * We can now initialize EGL for that display
         */
        int[] version = new int[2];
        egl.eglInitialize(display, version);
        
        // The config comes from the view's chooser, so the context created below matches the pixel
        // format the view asked for.
        config = view.eglConfigChooser.chooseConfig(egl, display);

        /*
         * Create an OpenGL ES context. This must be done only once, an
         * OpenGL context is a somewhat heavy object.
         */
        context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, null);

        // No window surface exists yet; the render thread creates one once the holder has a size,
        // and finish() skips surface teardown while this stays null.
        surface = null;
    }
    
    public final void finish() {
        /*
         * Do nothing if we don't have a surface.
         */
        if (surface != null) {
            // The surface is made no longer current on this thread before it is destroyed.
            egl.eglMakeCurrent(display,
            		EGL10.EGL_NO_SURFACE,
            		EGL10.EGL_NO_SURFACE,
            		EGL10.EGL_NO_CONTEXT);
            egl.eglDestroySurface(display, surface);
            surface = null;
        }
        
        // Teardown order is surface, then context, then display; each is nulled, so a second call
        // does nothing.
        if (context != null) {
        	egl.eglDestroyContext(display, context);
        	context = null;
        }
        
        if (display != null) {
        	egl.eglTerminate(display);
        	display = null;
        }
    }
    
    EGL10 egl;
    EGLDisplay display;
    EGLSurface surface;
    EGLConfig config;
    EGLContext context;

	public EglHelper(OptimizedGLSurfaceView view) {
		super();
		this.view = view;
	}
}
