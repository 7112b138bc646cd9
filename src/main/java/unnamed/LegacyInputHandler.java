/*
 * Keeps EventHandler's no-op keyboard calls and its logging onEvent unchanged.
 */
package unnamed;

public final class LegacyInputHandler 
	extends EventHandler
	implements InputEventListener
{
    public static int lowLevel = 1;
    public static int highLevel = 2;
}
