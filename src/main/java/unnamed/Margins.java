/*
 * Holds four fixed insets in pixels, set once by the constructor and only read through the getters
 * afterwards, so one instance can be shared by several HUD elements.
 */
package unnamed;

/**
 * Space kept between a HUD element and the edges of the display.
 */
public final class Margins {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    /**
     * The argument order is left, top, right, bottom; swapping any two moves the element.
     */
    public Margins(final int left, final int top, final int right, final int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final int getLeft() {
        return this.left;
    }

    public final int getTop() {
        return this.top;
    }

    public final int getRight() {
        return this.right;
    }

    public final int getBottom() {
        return this.bottom;
    }
}
