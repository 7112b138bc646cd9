package unnamed;

/**
 * The display changed; the source is the screen that noticed it. The new sizes are in ScreenInfo.
 */
public final class DisplayChangeEvent extends GameEvent
{
    public DisplayChangeEvent(final Object source)
    {
        super(source);
    }
}
