package unnamed;

/**
 * Told each time a driver has made its choice (RandomDriver). This one does nothing with
 * it; a visitor that reacts to the choices extends it.
 */
public class RuleVisitor {

    private static final RuleVisitor INSTANCE = new RuleVisitor();

    protected RuleVisitor() {
    }

    public static RuleVisitor getInstance() {
        return INSTANCE;
    }

    public void visit(final DirectionRule rule) {
    }
}
