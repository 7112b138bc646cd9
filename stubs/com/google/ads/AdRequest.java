package com.google.ads;

/**
 * Stand-in for the old AdMob SDK's ad request (com.google.ads.AdRequest). The SDK cannot be had
 * here; a request carries nothing and asks for nothing.
 */
public final class AdRequest {

    public AdRequest() {
    }
}
