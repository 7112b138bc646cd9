package unnamed;

/**
 * The actor groups of the game (see ActorGroup): the two tank sheets, the effects and the floating
 * items.
 */
public final class ResourceHub {

    private static final ResourceHub INSTANCE = new ResourceHub();

    public final ActorGroup sheetC = new ActorGroup("Tank Sheet C");
    public final ActorGroup sheetD = new ActorGroup("Tank Sheet D");
    public final ActorGroup effects = new ActorGroup("Effects");
    public final ActorGroup defaultSize = new ActorGroup("Items");

    private ResourceHub() {
    }

    public static ResourceHub getInstance() {
        return INSTANCE;
    }

    /**
     * The group of the shells a tank fires; shells are effects, so they do not hit each other.
     */
    public final ActorGroup getSheet() {
        return this.effects;
    }
}
