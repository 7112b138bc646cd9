/*
 * Holds two fixed label strings, a GL error prefix and a method name, on a shared instance; the
 * constructor is public, so other instances may also be made.
 */
package unnamed;

public final class GlErrorLabels {
    private static final GlErrorLabels instance = new GlErrorLabels();
    public final String glErrorPrefix = "GLError: ";
    public final String methodLabel = "set(GL10)";

    public GlErrorLabels() {
    }

    public static GlErrorLabels getInstance() {
        return instance;
    }
}
