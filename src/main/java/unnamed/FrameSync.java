package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Lets the UI thread catch up with a game thread: sync waits until the UI thread has handled what
 * was posted to it before, such as the last repaint. It waits one slow frame at most, so a busy UI
 * thread cannot hold the game up, and on the UI thread itself it returns at once.
 */
public final class FrameSync {

    private static final long MAX_WAIT_MILLIS = 100L;

    private static Handler handler;

    private FrameSync() {
    }

    public static void sync() {
        Looper main = Looper.getMainLooper();
        if (main == null || main.getThread() == Thread.currentThread()) {
            return;
        }
        CountDownLatch handled = new CountDownLatch(1);
        synchronized (FrameSync.class) {
            if (handler == null) {
                handler = new Handler(main);
            }
            handler.post(handled::countDown);
        }
        try {
            handled.await(MAX_WAIT_MILLIS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Kept for the loop, which reads it as a stop request.
            Thread.currentThread().interrupt();
        }
    }
}
