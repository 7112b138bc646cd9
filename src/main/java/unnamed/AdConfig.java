package unnamed;

/**
 * The ad unit a banner shows: its code (ad unit id), or null for an app without one, whose banner
 * is then never made.
 */
public final class AdConfig {

    public final String code;

    public AdConfig(final String code) {
        this.code = code;
    }
}
