package unnamed;

/**
 * Told to LoadRunner's listeners as a game's load reaches each stage. One instance is reused, so
 * the stage is set before each run.
 */
public final class GameLoad extends InputEvent {

    private LoadStage stage;

    public GameLoad(final Object source) {
        super(source);
    }

    public final void setStage(final LoadStage stage) {
        this.stage = stage;
    }

    public final LoadStage getStage() {
        return this.stage;
    }
}
