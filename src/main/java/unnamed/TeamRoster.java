package unnamed;

/**
 * The enemy team: the actors of the world that are on a team other than 0 (Actor.
 * getTeam), which are the tanks the computer drives.
 */
public final class TeamRoster {

    private static final TeamRoster INSTANCE = new TeamRoster();

    private TeamRoster() {
    }

    public static TeamRoster getInstance() {
        return INSTANCE;
    }

    /**
     * The enemies left in the world; none before a game opens.
     */
    public final int getSize() {
        final ActionContext world = ActorRegistry.getInstance().getWorld();
        if (world == null) {
            return 0;
        }
        final Object[] actors = world.getActors();
        int size = 0;
        for (int i = 0; i < actors.length; i++) {
            if (((Actor) actors[i]).getTeam() != 0) {
                size++;
            }
        }
        return size;
    }
}
