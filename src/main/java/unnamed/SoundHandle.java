package unnamed;

import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.SystemClock;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * A sound loaded into the shared SoundPool. SoundPool cannot be asked whether a stream still
 * sounds, so the handle keeps when each stream it started ends.
 */
public final class SoundHandle {

    // A few tanks firing and moving at once; past this SoundPool drops the oldest stream.
    private static final int MAX_STREAMS = 8;

    private static SoundPool pool;

    private final int soundId;
    private final long durationMillis;

    /**
     * Stream id to the uptime at which it ends.
     */
    private final Hashtable<Integer, Long> streams = new Hashtable<>();

    private boolean closed;

    private SoundHandle(final int soundId, final long durationMillis) {
        this.soundId = soundId;
        this.durationMillis = durationMillis;
    }

    private static synchronized SoundPool getPool() {
        if (pool == null) {
            final AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            pool = new SoundPool.Builder().setMaxStreams(MAX_STREAMS).setAudioAttributes(attributes).build();
        }
        return pool;
    }

    /**
     * SoundPool loads in the background; until it is done, play() starts nothing.
     */
    static SoundHandle load(final String path, final long durationMillis) throws IOException {
        final int soundId = getPool().load(path, 1);
        if (soundId == 0) {
            throw new IOException("SoundPool could not load: " + path);
        }
        return new SoundHandle(soundId, durationMillis);
    }

    /**
     * Streams paused as a group (SoundPool.autoPause) go on.
     */
    static synchronized void resumeAll() {
        if (pool != null) {
            pool.autoResume();
        }
    }

    /**
     * rate 1 plays the recorded pitch; SoundPool takes 0.5 to 2. False when no stream started: the
     * sound is closed, not loaded yet, or no stream was free.
     */
    synchronized boolean play(final float rate) {
        if (this.closed) {
            return false;
        }
        final int streamId = getPool().play(this.soundId, 1f, 1f, 1, 0, rate);
        if (streamId == 0) {
            return false;
        }
        this.streams.put(Integer.valueOf(streamId),
                Long.valueOf(SystemClock.uptimeMillis() + (long) (this.durationMillis / rate)));
        return true;
    }

    /**
     * Forgets the streams that have ended, and tells whether any is left.
     */
    synchronized boolean isPlaying() {
        final long now = SystemClock.uptimeMillis();
        final Iterator<Long> ends = this.streams.values().iterator();
        while (ends.hasNext()) {
            if (ends.next().longValue() <= now) {
                ends.remove();
            }
        }
        return !this.streams.isEmpty();
    }

    public synchronized void stop() {
        final SoundPool soundPool = getPool();
        final Enumeration<Integer> keys = this.streams.keys();
        while (keys.hasMoreElements()) {
            soundPool.stop(keys.nextElement().intValue());
        }
        this.streams.clear();
    }

    /**
     * Frees the sound in the pool; it plays no more.
     */
    public synchronized void close() {
        if (!this.closed) {
            this.stop();
            getPool().unload(this.soundId);
            this.closed = true;
        }
    }
}
