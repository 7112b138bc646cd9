package unnamed;

/**
 * A command a screen offers (J2ME Command): a label for its menu row, a type and a priority.
 * Commands are told apart by identity, so each one is created once and shared.
 */
public class Command {

    private final String label;
    private final int type;
    /** Lower comes first where commands are ordered (Control). */
    public final int priority;

    public Command(String label, int type, int priority) {
        this.label = label;
        this.type = type;
        this.priority = priority;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public String toString() {
        return "Command: " + this.label + " type: " + this.type + " priority: " + this.priority;
    }
}
