package unnamed;

/**
 * An ARGB colour. The channels are also kept as 0..255 fields for the vertex colour buffers, and
 * as 0..1 floats for GL and Paint.
 */
public final class Color {

    public final short r;
    public final short g;
    public final short b;
    public final short a;

    private final int value;

    public Color(final int argb) {
        this.value = argb;
        this.a = (short) (argb >>> 24);
        this.r = (short) (argb >> 16 & 0xFF);
        this.g = (short) (argb >> 8 & 0xFF);
        this.b = (short) (argb & 0xFF);
    }

    /** The packed ARGB value, as Graphics.setColor(int) takes it. */
    public final int getValue() {
        return value;
    }

    public final float getRed() {
        return r / 255.0F;
    }

    public final float getGreen() {
        return g / 255.0F;
    }

    public final float getBlue() {
        return b / 255.0F;
    }

    public final float getAlpha() {
        return a / 255.0F;
    }

    @Override
    public final String toString() {
        return "Color: 0x" + Integer.toHexString(value).toUpperCase();
    }
}
