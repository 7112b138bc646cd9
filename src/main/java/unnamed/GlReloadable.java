/*
 * Contract for objects that rebuild their GL resources when handed a GL context.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL;

public interface GlReloadable {
    void reload(GL gl);
}
