package unnamed;

import java.nio.Buffer;
import java.nio.FloatBuffer;

/**
 * An opaque light colour, given as 0..255 channels and handed to GL as four 0..1 floats.
 */
public final class LightColor extends Component {

    private final int r;
    private final int g;
    private final int b;
    private final int a = 255;

    private final FloatBuffer value;

    public LightColor(final int r, final int g, final int b, final ComponentOwner owner) {
        super(owner);
        this.r = r;
        this.g = g;
        this.b = b;
        Buffers.getInstance();
        value = Buffers.createBuffer4(0, 0, 0, 0);
        update();
        markDirty();
    }

    /**
     * Writes the channels into the buffer and rewinds it, so GL reads from red.
     */
    public final void update() {
        ((Buffer) value).position(0);
        value.put(r / 255f);
        value.put(g / 255f);
        value.put(b / 255f);
        value.put(a / 255f);
        ((Buffer) value).position(0);
    }

    public final FloatBuffer getValue() {
        return value;
    }
}
