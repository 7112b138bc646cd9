package unnamed;

/**
 * An angle in degrees that is part of a light, such as its spot cutoff.
 */
public final class Angle extends Component {

    private final float value;

    public Angle(final float value, final ComponentOwner owner) {
        super(owner);
        this.value = value;
        markDirty();
    }

    public final float getValue() {
        return value;
    }
}
