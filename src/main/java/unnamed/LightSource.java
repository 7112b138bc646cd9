package unnamed;

/**
 * Whether a light shines. A light starts on; LightingStateApplier switches its GL light to match.
 */
public final class LightSource extends Component {

    private final boolean value = true;

    public LightSource(final ComponentOwner owner) {
        super(owner);
        markDirty();
    }

    public final boolean getValue() {
        return value;
    }
}
