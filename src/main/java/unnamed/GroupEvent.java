package unnamed;

/**
 * Tells that a member joined or left its group.
 */
public final class GroupEvent extends InputEvent {

    private final Member member;

    public GroupEvent(final Object source, final Member member) {
        super(source);
        this.member = member;
    }

    public final Member getMember() {
        return this.member;
    }
}
