package unnamed;

/**
 * Hardware of a platform with no description: no keyboard layout is known.
 */
public final class NoHardware extends Hardware
{
    public NoHardware()
    {
        super("");
    }
}
