package unnamed;

import java.util.Hashtable;

/**
 * Something whose settings can be saved as a table and put back, e.g. a game saved and reloaded.
 */
public interface SettingsHolder
{
    public Hashtable getSettings();

    public void applySettings(Hashtable settings);
}
