/*
 * InputStream that forwards every call unchanged to a wrapped FileInputStream, adding no buffering
 * or state. Mark and reset behave as FileInputStream's do: markSupported is false and reset throws
 * IOException.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileStreamWrapper extends InputStream {
    @Override
    public final int available() throws IOException {
        return file.available();
    }

    @Override
    public final void close() throws IOException {
        file.close();
    }

    @Override
    public final void mark(int readLimit) {
        file.mark(readLimit);
    }

    @Override
    public final boolean markSupported() {
        return file.markSupported();
    }

    @Override
    public final int read() throws IOException {
        return file.read();
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        return file.read(buffer);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        return file.read(buffer, offset, length);
    }

    /**
     * It is the only synchronized method, and the wrapped FileInputStream.reset throws IOException
     * because marks are not supported.
     */
    @Override
    public final synchronized void reset() throws IOException {
        file.reset();
    }

    @Override
    public final long skip(long count) throws IOException {
        return file.skip(count);
    }

    /**
     * The stream must not be null, or every forwarded call throws NullPointerException.
     */
    protected FileStreamWrapper(FileInputStream stream) {
        file = stream;
    }

    private FileInputStream file;
}
