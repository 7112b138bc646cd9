package unnamed;

/**
 * Draws a number followed by "ms".
 */
public class TextLabel extends Widget {

    /** Width in pixels of the digits. */
    private int pixelWidth;

    /** Length of the text. */
    private int textLength;

    /** Text to display. */
    public char[] textChars = new char[0];

    private final FrameSequence numberTexts = new FrameSequence(10000, (byte) 0);

    protected TextLabel() {
    }

    /**
     * Sets the number to display.
     *
     * @param number the number
     */
    public final void setNumber(final int number) {

        this.textChars = this.numberTexts.frameAt(number);
        // draw uses this text length, not the array length.
        this.textLength = this.numberTexts.getFrameCount();

        // Width of the digits, so "ms" is drawn right after them. For example, 3 digits at 6 px
        // each put "ms" 18 px to the right.
        this.pixelWidth = textLength * TextMetrics.getInstance().charWidth;
    }

    @Override
    public final void draw(Graphics g, int x, int y) {
        g.drawChars(textChars, textLength, x, y);
        Tracer.getInstance().getClass();
        g.drawString("ms", x + pixelWidth, y, 0);
    }
}
