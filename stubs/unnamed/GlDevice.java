package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

/**
 * Stand-in for a GL device (EGL 1.0 and OpenGL ES 1.1), which cannot be had where no native GL
 * runs. It draws nothing: EGL gives a display, one config with what was asked for, contexts and
 * window surfaces; the GL10/GL11 calls of each context's GL are taken, glGenTextures and
 * glGenBuffers hand out new ids, glGet answers 0, and a buffer swap takes a display's frame time.
 * Every call is counted by its name, so a run can tell what was drawn. The host puts it in place
 * (EGLContext.getEGL) and counts GLUtils.texImage2D through count.
 */
public final class GlDevice implements InvocationHandler
{
    private static final GlDevice INSTANCE = new GlDevice();

    private final Map<String, AtomicInteger> counts = new ConcurrentHashMap<String, AtomicInteger>();
    private final AtomicInteger lastId = new AtomicInteger();

    private final EGL10 egl = (EGL10) Proxy.newProxyInstance(EGL10.class.getClassLoader(),
            new Class[] {EGL10.class}, this);

    private GlDevice()
    {
    }

    public static GlDevice getInstance()
    {
        return INSTANCE;
    }

    public EGL10 getEgl()
    {
        return this.egl;
    }

    /**
     * A GL of its own, as each context has: textures are made again for a new one.
     */
    public GL createGl()
    {
        // GL is named as well as GL11: a test host may load it apart from GL11's own.
        return (GL) Proxy.newProxyInstance(GlDevice.class.getClassLoader(),
                new Class[] {GL11.class, GL.class}, this);
    }

    public void count(final String name)
    {
        AtomicInteger count = this.counts.get(name);
        if (count == null)
        {
            this.counts.putIfAbsent(name, new AtomicInteger());
            count = this.counts.get(name);
        }
        count.incrementAndGet();
    }

    public int getCount(final String name)
    {
        final AtomicInteger count = this.counts.get(name);
        return count == null ? 0 : count.get();
    }

    /**
     * The calls so far, by name.
     */
    @Override
    public String toString()
    {
        return new TreeMap<String, AtomicInteger>(this.counts).toString();
    }

    @Override
    public Object invoke(final Object proxy, final Method method, final Object[] args)
    {
        final String name = method.getName();
        if (method.getDeclaringClass() == Object.class)
        {
            return name.equals("equals") ? Boolean.valueOf(proxy == args[0])
                    : name.equals("hashCode") ? Integer.valueOf(System.identityHashCode(proxy)) : "GlDevice";
        }
        this.count(name);
        if (name.equals("glGenTextures") || name.equals("glGenBuffers"))
        {
            final int[] ids = (int[]) args[1];
            for (int i = 0; i < (Integer) args[0]; i++)
            {
                ids[(Integer) args[2] + i] = this.lastId.incrementAndGet();
            }
        }
        else if (name.equals("glGetString"))
        {
            return ((Integer) args[0]).intValue() == GL10.GL_VERSION ? "OpenGL ES-CM 1.1" : "";
        }
        else if (name.equals("eglGetDisplay"))
        {
            return new EGLDisplay() { };
        }
        else if (name.equals("eglInitialize") && args[1] != null)
        {
            ((int[]) args[1])[0] = 1;
            ((int[]) args[1])[1] = 0;
        }
        else if (name.equals("eglChooseConfig"))
        {
            ((int[]) args[4])[0] = 1;
            if (args[2] != null && (Integer) args[3] > 0)
            {
                ((EGLConfig[]) args[2])[0] = new Config((int[]) args[1]);
            }
        }
        else if (name.equals("eglGetConfigAttrib"))
        {
            ((int[]) args[3])[0] = ((Config) args[1]).get((Integer) args[2]);
        }
        else if (name.equals("eglCreateContext"))
        {
            final GL gl = this.createGl();
            return new EGLContext()
            {
                @Override
                public GL getGL()
                {
                    return gl;
                }
            };
        }
        else if (name.equals("eglCreateWindowSurface") || name.equals("eglCreatePbufferSurface"))
        {
            return new EGLSurface() { };
        }
        else if (name.equals("eglSwapBuffers"))
        {
            // A display shows a frame each sixtieth of a second.
            try
            {
                Thread.sleep(16);
            }
            catch (InterruptedException e)
            {
                Thread.currentThread().interrupt();
            }
        }
        else if (name.equals("eglGetError"))
        {
            return Integer.valueOf(EGL10.EGL_SUCCESS);
        }
        final Class<?> type = method.getReturnType();
        if (type == boolean.class)
        {
            return Boolean.TRUE;
        }
        if (type == int.class)
        {
            return Integer.valueOf(0);
        }
        return null;
    }

    /**
     * A config that has just the attribute values it was chosen by.
     */
    private static final class Config extends EGLConfig
    {
        private final int[] attributes;

        Config(final int[] attributes)
        {
            this.attributes = attributes;
        }

        int get(final int attribute)
        {
            for (int i = 0; i + 1 < this.attributes.length; i += 2)
            {
                if (this.attributes[i] == attribute)
                {
                    return this.attributes[i + 1];
                }
            }
            return 0;
        }
    }
}
