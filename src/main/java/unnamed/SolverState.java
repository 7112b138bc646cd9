package unnamed;

/**
 * The state a collision solver is in. There is one: a solver at work acts on each contact it
 * accepts as it happens, and current is that state.
 */
public final class SolverState {

    public static final SolverState current = new SolverState();

    private SolverState() {
    }

    public static SolverState getInstance() {
        return current;
    }
}
