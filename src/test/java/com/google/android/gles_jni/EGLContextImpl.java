package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;

/**
 * Comes before Android's own on the test class path: EGL10.EGL_NO_CONTEXT is one of these, and
 * Android's makes a native GL, which does not run here. This one has none.
 */
public class EGLContextImpl extends EGLContext {

    long mEGLContext;

    public EGLContextImpl(final long ctx) {
        this.mEGLContext = ctx;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof EGLContextImpl && ((EGLContextImpl) o).mEGLContext == this.mEGLContext;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.mEGLContext);
    }
}
