package unnamed;

public class KeyInputEvent extends InputEvent {

    /**
     * Stores the name and keeps as handler the same button object that was passed to the
     * superclass.
     */
    public KeyInputEvent(String name, TrackballButton button) {
        super(button);
        this.name = name;
        try {
            handler = button;
        } catch (Exception e) {
            Tracer.getInstance().getClass();
            ConfigStore.store(ExceptionInfo.create("Exception", this, "InputToGameKeyEventAction", e));
        }
    }

    public final TrackballButton getHandler() {
        return handler;
    }

    private String name;
    private TrackballButton handler;
}
