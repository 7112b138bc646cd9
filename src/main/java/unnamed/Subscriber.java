package unnamed;

/**
 * A listener on the EventBus that also keeps track of group members as they attach and detach.
 */
public abstract class Subscriber implements InputEventListener {

    public abstract void onAttach(GroupEvent evt);

    public abstract void onDetach(GroupEvent evt);
}
