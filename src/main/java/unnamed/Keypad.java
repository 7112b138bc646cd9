/*
 * InputMapping that loads its saved links on initialize. When none were loaded, it imports the map
 * from createKeyMap and persists it, so the defaults are written once and later runs read the
 * saved copy.
 */
package unnamed;

import java.io.IOException;

public class Keypad extends InputMapping {

    // Each keypad saves its links under its own name.
    protected Keypad(final String name) {
        super(name);
    }

    @Override
    public final void initialize() throws IOException, AppException {
        Tracer.getInstance().getClass();
        Tracer.getInstance().getClass();
        ConfigStore.store(null);
        // Forces the key singletons to exist; for AndroidKeys this registers every key in KeyTable
        // before super.initialize runs.
        AndroidKeys.getInstance();
        ActionTypes.getInstance();
        TrackballButtons.getInstance();
        OrientationKeys.getInstance();
        TouchButtonConfig.getInstance();
        super.initialize();
        // Defaults are used only when nothing was loaded, so saved user links are never
        // overwritten.
        if (getMappingCount() == 0) {
            getKeyMap().importFrom(createKeyMap());
            persist();
        }
    }

}
