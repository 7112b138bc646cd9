/*
 * Text sprite that draws a fixed message using a glyph frame chosen by a position counter.
 * setPosition stores the position, sending anything past maxPosition back to 0, then fetches that
 * position's frame and the frame count from a FrameSequence. advance moves the position by a
 * delta, and paint hands the characters and current frame to drawChars.
 */
package unnamed;

public class ScrollingText extends BaseSprite implements Paintable {

    private int frameCount;
    private final char[] chars;
    private int totalWidth;
    private int halfWidth;
    private char[] currentFrame;
    private final FrameSequence frames;
    private int maxPosition;
    private int position;

    public ScrollingText(String message, int maxPosition, int corner, int width, Color color) {
        super(corner, 14, width, color);

        this.chars = message.toCharArray();

        // One fixed width per character: 4 characters of width 6 give 24, so halfWidth is 12.
        this.totalWidth = this.getCharWidth() * this.chars.length;
        this.halfWidth = this.totalWidth / 2;

        // Until setPosition runs, paint uses the first glyph entry as its frame, with frameCount
        // 0.
        this.currentFrame = FontSet.getInstance().glyphs[0];
        // Holds maxPosition + 1 frames, so every position from 0 to maxPosition is valid.
        this.frames = new FrameSequence(maxPosition + 1, (byte) 0);

        this.maxPosition = maxPosition;
        this.position = 0;
    }

    public final void advance(int position) {
        this.setPosition(this.position + position);
    }

    @Override
    public final void paint(Graphics g) {
        super.drawChars(g, this.chars, this.chars.length, this.currentFrame, this.frameCount, this.totalWidth);
    }

    public final void setPosition(int position) {

        this.position = position;
        // Only values above maxPosition wrap, straight to 0 rather than by modulo; with
        // maxPosition 10, 11 becomes 0 and negatives are kept.
        if(this.position > this.maxPosition) {
            this.position = 0;
        }

        this.currentFrame = this.frames.frameAt(this.position);
        this.frameCount = this.frames.getFrameCount();

    }

    @Override
    public final void renderOverlay(Graphics g) {

    }

}
