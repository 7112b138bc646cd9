/*
 * Sets the base EGL config's red, green and blue bit sizes to 5-6-5.
 */
package allbinary.android.view;

final class Rgb565Config extends EglConfigBase {
    public Rgb565Config() {
		redSize = 5;
		greenSize = 6;
		blueSize = 5;
    }
}
