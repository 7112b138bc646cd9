package unnamed;

/**
 * What a tank played over the network offers to its session: its animations, its targeting and
 * its colour.
 */
public interface TankControls {

    void playIdleAnim();

    void playWalkAnim();

    void playStandAnim();

    void playDeathAnim();

    /**
     * Marks a frame of animation; the tank's movement sound goes with it.
     */
    void tickAnimation();

    void clearTargeting();

    Color getTheme();

    void setTheme(Color theme);
}
