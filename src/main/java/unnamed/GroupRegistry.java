/*
 * Singleton bus subscriber that keeps one ObjectList of members for each group index. onAttach
 * adds a member to the list at its group key's index unless it is already there, onDetach removes
 * it, clearGroups empties every list but keeps them, and dump builds a per-group count summary.
 * ensureGroups has to run before any attach or detach, since the lists are fetched by index and
 * none exist at first.
 */
package unnamed;

public final class GroupRegistry extends Subscriber {

    private static GroupRegistry INSTANCE = new GroupRegistry();
    private final ObjectList groups;

    private GroupRegistry() {
        this.groups = new ObjectList();
        // Registration happens during class initialisation, when INSTANCE is built.
        EventBus.getInstance().register(this);
    }

    public static GroupRegistry getInstance() {
        return INSTANCE;
    }

    @Override
    public final void onAttach(GroupEvent evt) {
        Member groupMember = evt.getMember();
        int groupId = groupMember.getGroupKey().getIndex();
        ObjectList groupList = (ObjectList)this.groups.get(groupId);

        // Skipping duplicates keeps each member in its list at most once.
        if(!groupList.contains(groupMember)) {
            groupList.add(groupMember);
        }
    }

    /**
     * Inheritors should favor creating an overloaded `onEvent` method
     * to remove the need to cast
     */
    @Override
    public final void onEvent(InputEvent evt) {
        Logger.log("Use Custom onEvent Methods for needed optimization", this);
    }

    public final void clearGroups() {
        for(int i = this.groups.size() - 1; i >= 0; i--) {
            ((ObjectList)this.groups.get(i)).clear();
        }
    }

    @Override
    public final void onDetach(GroupEvent evt) {
        Member groupMember = evt.getMember();
        int groupId = groupMember.getGroupKey().getIndex();
        ObjectList groupList = (ObjectList)this.groups.get(groupId);
        groupList.remove(groupMember);
    }

    public final void ensureGroups() {
        // Adds lists until the size passes 4, giving indices 0 to 4; a second call adds nothing.
        while(this.groups.size() <= 4) {
            this.groups.add((Object) new ObjectList());
        }

    }

    public final void dump() {

        StringBuilder sb = new StringBuilder();

        int i;

        // Walks the groups from the last index down to 0, one entry per group.
        for(i = this.groups.size() - 1; i >= 0; i--) {
            ObjectList list = (ObjectList)this.groups.get(i);
            sb.append("Group: ");
            sb.append(i);
            sb.append(" ");
            sb.append("Total: ");
            sb.append(list.size());
            sb.append(" ");
        }

        sb.toString();
        ConfigStore.write(null);
    }

}
