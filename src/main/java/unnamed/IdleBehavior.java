package unnamed;

/**
 * The driver of a computer tank that has none yet: it presses nothing.
 */
public final class IdleBehavior extends TankBehavior {

    private static final IdleBehavior INSTANCE = new IdleBehavior();

    private IdleBehavior() {
    }

    public static IdleBehavior getInstance() {
        return INSTANCE;
    }

    @Override
    public final void decide() {
    }
}
