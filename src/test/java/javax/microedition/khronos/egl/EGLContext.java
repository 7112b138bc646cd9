package javax.microedition.khronos.egl;

/**
 * Comes before Android's own on the test class path: Android's loads the native EGL, which does
 * not run here, and Robolectric cannot shadow a javax class. getEGL gives the EGL that Play puts
 * in place, the stand-in GL device. It has no getGL: Robolectric loads the GL type twice (this
 * class's and the app's), so the app's GL comes from the host instead (Play).
 */
public abstract class EGLContext {

    private static EGL egl;

    public static EGL getEGL() {
        return egl;
    }
}
