package com.google.ads;

/**
 * Stand-in for the old AdMob SDK's banner size (com.google.ads.AdSize, before Google Play
 * services). The SDK cannot be had here; only the size the game asks for is named.
 */
public final class AdSize {

    /** The IAB banner (468 by 60). */
    public static final AdSize IAB_BANNER = new AdSize(468, 60);

    private final int width;
    private final int height;

    private AdSize(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    /** In density-independent pixels. */
    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }
}
