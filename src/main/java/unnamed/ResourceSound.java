package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A WAV sound read from the raw resource registered under its name ("resource:/wav/tank_fire.wav").
 * SoundPool loads from a path, not from a stream, so the sound goes through a copy in the cache
 * folder.
 */
public class ResourceSound implements Sound {

    private final String name;

    private volatile SoundHandle handle;

    protected ResourceSound(final String name) {
        this.name = name;
    }

    @Override
    public SoundHandle getHandle() {
        return this.handle;
    }

    /**
     * Loads once. A failure is reported and leaves the sound without a handle, so it stays silent.
     */
    @Override
    public synchronized void initialize() {
        if (this.handle != null) {
            return;
        }
        try {
            final byte[] data = this.read();
            final File folder = new File(AppContextProvider.getInstance().getContext().getCacheDir(), "sounds");
            if (!folder.isDirectory() && !folder.mkdirs()) {
                throw new IOException("Cannot make: " + folder);
            }
            final File file = new File(folder, this.name.substring(this.name.lastIndexOf('/') + 1));
            final OutputStream out = new FileOutputStream(file);
            try {
                out.write(data);
            } finally {
                out.close();
            }
            this.handle = SoundHandle.load(file.getPath(), getDurationMillis(data));
        } catch (final IOException | RuntimeException e) {
            ConfigStore.report(ExceptionInfo.create("Exception", this, "initialize", e));
        }
    }

    private byte[] read() throws IOException {
        final InputStream in = AppContextProvider.getInstance().openResource(this.name);
        try {
            final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            final byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            return bytes.toByteArray();
        } finally {
            in.close();
        }
    }

    /**
     * From the RIFF chunks: the "data" size over the byte rate of "fmt ".
     */
    private static long getDurationMillis(final byte[] data) throws IOException {
        long byteRate = 0;
        long dataSize = -1;
        // After "RIFF", the file size and "WAVE": chunks of a 4-byte id and a little-endian size.
        long offset = 12;
        while (offset + 8 <= data.length) {
            final int at = (int) offset;
            final String id = new String(data, at, 4, "US-ASCII");
            final long size = readInt(data, at + 4);
            if (id.equals("fmt ") && at + 20 <= data.length) {
                byteRate = readInt(data, at + 16);
            } else if (id.equals("data")) {
                dataSize = size;
            }
            // Chunks are padded to an even size.
            offset += 8 + ((size + 1) & ~1L);
        }
        if (data.length < 12 || !new String(data, 8, 4, "US-ASCII").equals("WAVE") || byteRate <= 0
                || dataSize < 0) {
            throw new IOException("Not a WAV file");
        }
        return dataSize * 1000 / byteRate;
    }

    private static long readInt(final byte[] data, final int offset) {
        return (data[offset] & 0xffL) | (data[offset + 1] & 0xffL) << 8 | (data[offset + 2] & 0xffL) << 16
                | (data[offset + 3] & 0xffL) << 24;
    }
}
