/*
 * Wraps a FileOutputStream as a plain OutputStream, forwarding close and each write form
 * unchanged; callers get it from FileStore.openOutput, which first deletes the old file.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Output stream that delegates to a file output stream
 *
 */
public final class SafeFileOutput extends OutputStream {

    /** Stream to manage */
    private FileOutputStream stream;


    /**
     * Constructor
     *
     * @param output output stream
     */
    protected SafeFileOutput(final FileOutputStream output)
    {
        stream = output;
    }


    @Override
    public final void close() throws IOException
    {
        stream.close();
    }


    @Override
    public final void write(final int output) throws IOException
    {
        stream.write(output);
    }


    @Override
    public final void write(final byte[] buffer) throws IOException
    {
        stream.write(buffer);
    }


    @Override
    public final void write(final byte[] buffer, final int offset,
            final int count) throws IOException
    {
       // Offset and count are checked by FileOutputStream, which throws IndexOutOfBoundsException
       // when they fall outside the buffer.
       stream.write(buffer, offset, count);
    }
}
