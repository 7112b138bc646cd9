/*
 * Wraps one colour with the object that raised it, so a DataListener receives both in a single
 * event.
 */
package unnamed;

/**
 * Carries a colour to a DataListener.
 */
public final class ColorEvent extends InputEvent
{
    private final Color color;

    public ColorEvent(final Object source, final Color color)
    {
        super(source);
        this.color = color;
    }

    public final Color getColor()
    {
        return this.color;
    }
}
