package unnamed;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Sizes of the display and of the canvas the game draws on. The display size comes from the
 * activity; the canvas size from the view once it is laid out. Until then the canvas is taken to
 * fill the display.
 */
public final class ScreenInfo
{
    private static final ScreenInfo INSTANCE = new ScreenInfo();

    private int screenWidth;
    private int screenHeight;
    private int canvasWidth;
    private int canvasHeight;

    public static ScreenInfo getInstance()
    {
        return INSTANCE;
    }

    /**
     * Reads the display size from the activity's resources.
     */
    public final void update(final Activity activity)
    {
        final DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        this.screenWidth = metrics.widthPixels;
        this.screenHeight = metrics.heightPixels;
    }

    public final void setCanvasWidth(final int canvasWidth)
    {
        this.canvasWidth = canvasWidth;
    }

    public final void setCanvasHeight(final int canvasHeight)
    {
        this.canvasHeight = canvasHeight;
    }

    public final int getScreenWidth()
    {
        return this.screenWidth;
    }

    public final int getScreenHeight()
    {
        return this.screenHeight;
    }

    /**
     * The canvas width, or the display width while the canvas has none yet.
     */
    public final int getWidth()
    {
        return this.canvasWidth > 0 ? this.canvasWidth : this.screenWidth;
    }

    /**
     * The canvas height, or the display height while the canvas has none yet.
     */
    public final int getHeight()
    {
        return this.canvasHeight > 0 ? this.canvasHeight : this.screenHeight;
    }

    public final boolean isPortrait()
    {
        return this.getHeight() > this.getWidth();
    }

    @Override
    public String toString()
    {
        return "Screen: " + this.screenWidth + " x " + this.screenHeight
                + " Canvas: " + this.canvasWidth + " x " + this.canvasHeight;
    }
}
