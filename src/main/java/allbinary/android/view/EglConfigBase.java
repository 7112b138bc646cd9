package allbinary.android.view;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Chooses the EGL config by the colour bits a subclass sets. The display offers the configs with
 * at least those bits; one with exactly them is taken, so a 16-bit surface does not get a deeper
 * config, else the first offered.
 */
abstract class EglConfigBase implements GLSurfaceView.EGLConfigChooser {

    protected int redSize;
    protected int greenSize;
    protected int blueSize;

    @Override
    public EGLConfig chooseConfig(final EGL10 egl, final EGLDisplay display) {
        final int[] spec = {
                EGL10.EGL_RED_SIZE, this.redSize,
                EGL10.EGL_GREEN_SIZE, this.greenSize,
                EGL10.EGL_BLUE_SIZE, this.blueSize,
                EGL10.EGL_NONE};
        final int[] count = new int[1];
        // A first call with no array only counts the matching configs.
        if (!egl.eglChooseConfig(display, spec, null, 0, count) || count[0] <= 0) {
            throw new IllegalArgumentException("No EGL config with RGB "
                    + this.redSize + this.greenSize + this.blueSize);
        }
        final EGLConfig[] configs = new EGLConfig[count[0]];
        egl.eglChooseConfig(display, spec, configs, configs.length, count);
        for (int i = 0; i < count[0]; i++) {
            if (getAttribute(egl, display, configs[i], EGL10.EGL_RED_SIZE) == this.redSize
                    && getAttribute(egl, display, configs[i], EGL10.EGL_GREEN_SIZE) == this.greenSize
                    && getAttribute(egl, display, configs[i], EGL10.EGL_BLUE_SIZE) == this.blueSize) {
                return configs[i];
            }
        }
        return configs[0];
    }

    private static int getAttribute(final EGL10 egl, final EGLDisplay display, final EGLConfig config,
            final int attribute) {
        final int[] value = new int[1];
        if (egl.eglGetConfigAttrib(display, config, attribute, value)) {
            return value[0];
        }
        return -1;
    }
}
