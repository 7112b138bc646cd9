package unnamed;

public class KeyInputEvent extends InputEvent {

    /**
     * Stores the name and keeps as button the same button object that was passed to the
     * superclass.
     */
    public KeyInputEvent(String name, TrackballButton button) {
        super(button);
        this.name = name;
        try {
            this.button = button;
        } catch (Exception e) {
            Tracer.getInstance().getClass();
            ConfigStore.store(ExceptionInfo.create("Exception", this, "InputToGameKeyEventAction", e));
        }
    }

    public final TrackballButton getButton() {
        return button;
    }

    private String name;
    private TrackballButton button;
}
