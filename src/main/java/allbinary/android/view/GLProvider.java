package allbinary.android.view;

import javax.microedition.khronos.opengles.GL;

/**
 * Provides a GL instance.
 */
public interface GLProvider {

    /**
     * get the current GL instance.
     */
    public GL getGL();

}
