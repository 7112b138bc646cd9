package com.google.ads;

/**
 * Stand-in for the old AdMob SDK's banner size (com.google.ads.AdSize, before Google Play
 * services). The SDK cannot be had here; only the size the game asks for is named.
 */
public final class AdSize {

    /** The IAB banner (468 by 60). */
    public static final AdSize IAB_BANNER = new AdSize();

    private AdSize() {
    }
}
