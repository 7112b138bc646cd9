package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.io.InputStream;
import java.util.Hashtable;

/**
 * Gives code outside the activity its Context, and opens raw resources by file name
 * ("licenseinitdata.dat", "/touch_button_join_64_by_64.png").
 */
public final class AppContextProvider {
    private static final AppContextProvider INSTANCE = new AppContextProvider();

    /**
     * File name to R.raw id, filled by the activity and the resource registrars.
     */
    private final Hashtable<String, Integer> resourceIds = new Hashtable<>();

    // Set on the UI thread, read by loader threads.
    private volatile Context context;
    private volatile Resources resources;

    private AppContextProvider() {
    }

    public static AppContextProvider getInstance() {
        return INSTANCE;
    }

    public void setContext(final Context context) {
        this.context = context;
    }

    public Context getContext() {
        return this.context;
    }

    public void setResources(final Resources resources) {
        this.resources = resources;
    }

    public void addResource(final String name, final Integer rawId) {
        this.resourceIds.put(name, rawId);
    }

    public InputStream openResource(final String name) {
        final Integer rawId = this.resourceIds.get(name);
        if (rawId == null) {
            throw new Resources.NotFoundException("No raw resource added for: " + name);
        }
        // Without setResources, the context's own resources serve.
        final Resources res = this.resources != null ? this.resources : this.context.getResources();
        return res.openRawResource(rawId.intValue());
    }
}
