package unnamed;

/**
 * The touch buttons held down now, in the order they were pressed.
 */
public final class ButtonTracker {

    private static final ButtonTracker INSTANCE = new ButtonTracker();

    private final ObjectList buttons = new ObjectList();

    public static ButtonTracker getInstance() {
        return INSTANCE;
    }

    public final void track(final TouchButtonEntity button) {
        this.buttons.add(button);
    }

    /**
     * False for null, so a release with no button pressed tracks nothing.
     */
    public final boolean isTracked(final TouchButtonEntity button) {
        return button != null && this.buttons.contains(button);
    }

    public final void remove(final TouchButtonEntity button) {
        this.buttons.remove(button);
    }

    public final void removeAt(final int index) {
        this.buttons.removeAt(index);
    }

    public final TouchButtonEntity get(final int index) {
        return (TouchButtonEntity) this.buttons.get(index);
    }

    public final int size() {
        return this.buttons.size();
    }
}
