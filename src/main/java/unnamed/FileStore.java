package unnamed;

import android.content.Context;

import java.io.FileNotFoundException;

/**
 * Provides file storage methods
 *
 */
public final class FileStore {

    /** The context */
    private Context context;

    /** Singleton */
    private static final FileStore instance
            = new FileStore(AppContextProvider.getInstance()
                    .getContext());


    /**
     * Private constructor
     *
     * @param context
     */
    private FileStore(final Context context)
    {
        // The context is read once when the class loads, so AppContextProvider must supply it by
        // then.
        this.context = context;
    }


    /**
     * Returns singleton instance
     *
     * @return <code>FileStore</code> instance
     */
    public static FileStore getInstance()
    {
        return instance;
    }


    /**
     * Opens a file that is managed by Android
     *
     * @return file stream wrapper
     * @throws FileNotFoundException if the file cannot be opened
     */
    public final FileStreamWrapper openInput(String filename)
            throws FileNotFoundException
    {
        // Reads from the app's private file storage; a missing file throws FileNotFoundException.
        return new FileStreamWrapper(context.openFileInput(filename));
    }


    /**
     * Opens a file that that is created and managed by Android
     *
     * @return file stream wrapper
     * @throws FileNotFoundException if the file cannot be opened
     */
    public final SafeFileOutput openOutput(String filename)
            throws FileNotFoundException
    {
        // Make way
        context.deleteFile(filename);
        // Deleting first means the file always starts empty; MODE_PRIVATE keeps it to this app.
        return new SafeFileOutput(context.openFileOutput(
                filename, Context.MODE_PRIVATE));
    }
}
