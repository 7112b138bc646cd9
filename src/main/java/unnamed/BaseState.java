package unnamed;

/**
 * One step of a load phase. A step does its work in init(); a phase runs it through execute().
 * The base step has no work, so a step that adds none passes straight through.
 */
public class BaseState {

    public void init() {
    }

    public void execute() {
        this.init();
    }
}
