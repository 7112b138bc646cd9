import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.opengl.GLUtils;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

import allbinary.android.view.GLProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import unnamed.GlDevice;

/**
 * Runs the game as a player would: starts the launcher activity (or -Dplay.activity=CLASS) and
 * replays the script -Dplay.script=FILE, one command a line:
 * wait MS, key NAME, down NAME, up NAME, hold NAME MS, type TEXT, tap X Y, swipe X1 Y1 X2 Y2, ball DX DY,
 * tilt AZIMUTH PITCH ROLL, pause, resume, finish, shot NAME, and # comments. shot saves the window as target/play/NAME.png. -Dplay.log=true prints the log.
 * Surefire's default pattern leaves this class out of the normal test run.
 * Robolectric runs no native GL: when the app takes the GL path, its EGL and GL are the stand-in
 * GlDevice (put in EGLContext, which the test class path gives), a GL view gets its surface once
 * laid out, and shot prints the GL calls so far.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {Play.StandInEglHelper.class, Play.StandInGlUtils.class})
public class Play {

    private static final String LAUNCHER = "org.tallezo.game.tankmassacre.threed.TankMassacreAndroidActivity";
    private static final long SLICE_MILLIS = 20;

    private ActivityController<? extends Activity> controller;
    private boolean paused;
    private boolean finished;
    private final Set<SurfaceView> surfaces = Collections.newSetFromMap(new WeakHashMap<SurfaceView, Boolean>());

    @Test
    public void play() throws Exception {
        if (Boolean.getBoolean("play.log")) {
            ShadowLog.stream = System.out;
        }
        final String script = System.getProperty("play.script");
        final List<String> lines = script == null
                ? Collections.<String>emptyList() : Files.readAllLines(new File(script).toPath());

        // A tilt needs a device with an orientation sensor, there before the game looks for one.
        if (lines.stream().anyMatch(line -> line.trim().startsWith("tilt"))) {
            shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE))
                    .addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        }
        final Class<? extends Activity> type =
                Class.forName(System.getProperty("play.activity", LAUNCHER)).asSubclass(Activity.class);
        // The app's EGL (test class path) is the stand-in GL device.
        final Field egl = EGLContext.class.getDeclaredField("egl");
        egl.setAccessible(true);
        egl.set(null, GlDevice.getInstance().getEgl());
        this.controller = Robolectric.buildActivity(type).setup();
        idle(SLICE_MILLIS);

        for (int i = 0; i < lines.size(); i++) {
            final String line = lines.get(i).trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("play: " + line);
            run(line);
            // The app closed itself (Back, exit): Android would end the activity.
            if (!this.finished && this.controller.get().isFinishing()) {
                close();
            }
        }
    }

    private void run(final String line) throws Exception {
        final String[] words = line.split("\\s+", 2);
        final String arg = words.length > 1 ? words[1].trim() : "";
        final Activity activity = this.controller.get();
        switch (words[0]) {
            case "wait":
                idle(Long.parseLong(arg));
                break;
            case "key":
                key(KeyEvent.ACTION_DOWN, arg);
                key(KeyEvent.ACTION_UP, arg);
                break;
            case "down":
                key(KeyEvent.ACTION_DOWN, arg);
                break;
            case "up":
                key(KeyEvent.ACTION_UP, arg);
                break;
            case "hold":
                final String[] held = arg.split("\\s+");
                key(KeyEvent.ACTION_DOWN, held[0]);
                // Android sends a held key's down again every 50 ms, counting the repeats.
                for (int repeat = 1; repeat * 50 <= Long.parseLong(held[1]); repeat++) {
                    idle(50);
                    key(KeyEvent.ACTION_DOWN, held[0], repeat);
                }
                key(KeyEvent.ACTION_UP, held[0]);
                break;
            case "type":
                final KeyEvent[] events =
                        KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(arg.toCharArray());
                for (int i = 0; events != null && i < events.length; i++) {
                    activity.dispatchKeyEvent(events[i]);
                    idle(0);
                }
                break;
            case "tap":
                final String[] xy = arg.split("\\s+");
                tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
                break;
            case "swipe":
                final String[] points = arg.split("\\s+");
                swipe(Float.parseFloat(points[0]), Float.parseFloat(points[1]),
                        Float.parseFloat(points[2]), Float.parseFloat(points[3]));
                break;
            case "ball":
                final String[] d = arg.split("\\s+");
                final MotionEvent roll = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_MOVE, Float.parseFloat(d[0]), Float.parseFloat(d[1]), 0);
                roll.setSource(InputDevice.SOURCE_TRACKBALL);
                activity.dispatchTrackballEvent(roll);
                roll.recycle();
                idle(0);
                break;
            case "tilt":
                final String[] angles = arg.split("\\s+");
                final float[] values = new float[3];
                for (int i = 0; i < 3; i++) {
                    values[i] = Float.parseFloat(angles[i]);
                }
                final SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
                shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                        .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ORIENTATION)).setValues(values)
                        .setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
                idle(0);
                break;
            case "pause":
                if (!this.paused && !this.finished) {
                    this.controller.pause().stop();
                    this.paused = true;
                }
                break;
            case "resume":
                if (this.paused && !this.finished) {
                    this.controller.restart().resume();
                    this.paused = false;
                }
                idle(SLICE_MILLIS);
                break;
            case "finish":
                if (!this.finished) {
                    activity.finish();
                    close();
                }
                break;
            case "shot":
                shot(arg);
                break;
            default:
                throw new IllegalArgumentException("Unknown script line: " + line);
        }
    }

    private void close() throws InterruptedException {
        System.out.println("play: the activity closes");
        if (!this.paused) {
            this.controller.pause().stop();
        }
        this.controller.destroy();
        this.finished = true;
        idle(SLICE_MILLIS);
    }

    /**
     * Lets the app run for ms of real time; the game's threads keep real time, and the main
     * looper's clock is moved on with it so that posted work (repaints) runs.
     */
    private void idle(final long ms) throws InterruptedException {
        final long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SLICE_MILLIS));
            if (!this.finished) {
                handSurfaces(this.controller.get().getWindow().getDecorView());
            }
            final long left = end - System.currentTimeMillis();
            if (left > 0) {
                Thread.sleep(Math.min(SLICE_MILLIS, left));
            }
        } while (System.currentTimeMillis() < end);
    }

    private void key(final int action, final String name) throws InterruptedException {
        key(action, name, 0);
    }

    private void key(final int action, final String name, final int repeat) throws InterruptedException {
        final int code = KeyEvent.keyCodeFromString("KEYCODE_" + name);
        if (code == KeyEvent.KEYCODE_UNKNOWN) {
            throw new IllegalArgumentException("Unknown key: " + name);
        }
        final long now = SystemClock.uptimeMillis();
        final KeyEvent event = new KeyEvent(now, now, action, code, repeat);
        final Activity activity = this.controller.get();
        // As Android's input does, the focused view (an ad banner) sees the key before the input
        // method; what it does not take goes on to the activity.
        if (!activity.getWindow().getDecorView().dispatchKeyEventPreIme(event)) {
            activity.dispatchKeyEvent(event);
        }
        idle(0);
    }

    /**
     * x and y are pixels of the content view, which the game's view fills.
     */
    private void tap(final float x, final float y) throws InterruptedException {
        final View content = this.controller.get().findViewById(android.R.id.content);
        final int[] origin = new int[2];
        content.getLocationInWindow(origin);
        final long now = SystemClock.uptimeMillis();
        final int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            final MotionEvent event =
                    MotionEvent.obtain(now, now, actions[i], origin[0] + x, origin[1] + y, 0);
            this.controller.get().dispatchTouchEvent(event);
            event.recycle();
            // A finger stays down for a few frames, so the game sees the press before the release.
            idle(i == 0 ? 150 : 0);
        }
    }

    /**
     * A finger goes down at the first point, moves there in ten steps and lifts, a frame apart.
     */
    private void swipe(final float x1, final float y1, final float x2, final float y2) throws InterruptedException {
        final View content = this.controller.get().findViewById(android.R.id.content);
        final int[] origin = new int[2];
        content.getLocationInWindow(origin);
        final long down = SystemClock.uptimeMillis();
        for (int i = -1; i <= 11; i++) {
            final int action = i < 0 ? MotionEvent.ACTION_DOWN : i > 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            final float step = Math.max(0, Math.min(10, i)) / 10f;
            final MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                    origin[0] + x1 + (x2 - x1) * step, origin[1] + y1 + (y2 - y1) * step, 0);
            this.controller.get().dispatchTouchEvent(event);
            event.recycle();
            idle(SLICE_MILLIS);
        }
    }

    private void shot(final String name) throws Exception {
        final View window = this.controller.get().getWindow().getDecorView();
        final Bitmap bitmap = Bitmap.createBitmap(
                Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        final File file = new File("target/play/" + name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("play: saved " + file.getPath());
        if (!this.surfaces.isEmpty()) {
            System.out.println("play: GL calls so far " + GlDevice.getInstance());
        }
    }

    /**
     * The host's part that Robolectric leaves out: a laid-out SurfaceView (a GL view) gets its
     * surface, once.
     */
    private void handSurfaces(final View view) {
        if (view instanceof SurfaceView && view.getWidth() > 0 && this.surfaces.add((SurfaceView) view)) {
            setGlProvider(view);
            final ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) view).getFakeSurfaceHolder();
            for (final SurfaceHolder.Callback callback : new ArrayList<SurfaceHolder.Callback>(holder.getCallbacks())) {
                callback.surfaceCreated(holder);
            }
            holder.emitSurfaceChanged(PixelFormat.RGB_565, view.getWidth(), view.getHeight());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                handSurfaces(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * The project's GL view takes its GL from a GLProvider when one is set: here the stand-in's.
     */
    private static void setGlProvider(final View view) {
        for (Class<?> type = view.getClass(); type != null; type = type.getSuperclass()) {
            try {
                final Field field = type.getDeclaredField("glProvider");
                field.setAccessible(true);
                field.set(view, (GLProvider) () -> GlDevice.getInstance().createGl());
                return;
            } catch (ReflectiveOperationException e) {
                // Not declared here: look further up.
            }
        }
    }

    /**
     * Android's GL view takes its GL from the context (which the stand-in EGL made): here the
     * stand-in's.
     */
    @Implements(className = "android.opengl.GLSurfaceView$EglHelper")
    public static class StandInEglHelper {
        @Implementation
        protected GL createGL() {
            return GlDevice.getInstance().createGl();
        }
    }

    /**
     * A texture's pixels go to the stand-in, which counts them.
     */
    @Implements(GLUtils.class)
    public static class StandInGlUtils {
        @Implementation
        protected static void texImage2D(final int target, final int level, final Bitmap bitmap,
                final int border) {
            GlDevice.getInstance().count("texImage2D");
        }
    }
}
