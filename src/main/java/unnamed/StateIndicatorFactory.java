package unnamed;

/**
 * Makes the indicator a host shows for its state.
 */
public final class StateIndicatorFactory {

    private StateIndicatorFactory() {
    }

    /**
     * Shows nothing in any state; a host with an indicator of its own sets it instead. Each host
     * gets its own, since it remembers the selected state.
     */
    public static ModeRenderer getDefault() {
        final NullRenderer none = NullRenderer.getInstance();
        return new StateRenderer(none, none, none);
    }
}
