package unnamed;

import android.content.Context;
import android.view.ViewConfiguration;

/**
 * Swipe settings: how far a touch moves, in pixels, before it counts as a swipe (the system's touch
 * slop), and the angle in degrees within which a swipe still counts as along an axis.
 */
public final class SwipeConfig {

    private static SwipeConfig config;

    private final int threshold;
    private final int angle = 12;

    private SwipeConfig(final int threshold) {
        this.threshold = threshold;
    }

    /**
     * Built on first use, once the activity has set the context; without one the threshold is 16.
     */
    public static synchronized SwipeConfig getConfig() {
        if (config == null) {
            final Context context = AppContextProvider.getInstance().getContext();
            config = new SwipeConfig(context != null
                    ? ViewConfiguration.get(context).getScaledTouchSlop() : 16);
        }
        return config;
    }

    public final int getThreshold() {
        return this.threshold;
    }

    /**
     * Whether getAngle is set, so it replaces the handler's own default.
     */
    public final boolean isEnabled() {
        return true;
    }

    public final int getAngle() {
        return this.angle;
    }
}
