package unnamed;

/**
 * Told through DisplayRegistry when the display changes, for example its size, so that layouts
 * can be fitted again.
 */
public interface DisplayListener
{
    void onDisplayChange(DisplayChangeEvent event);
}
