package unnamed;

/**
 * The actor groups of the game (see InputMap): the two tank sheets, the effects and the floating
 * items.
 */
public final class ResourceHub {

    private static final ResourceHub INSTANCE = new ResourceHub();

    public final InputMap sheetC = new InputMap("Tank Sheet C");
    public final InputMap sheetD = new InputMap("Tank Sheet D");
    public final InputMap effects = new InputMap("Effects");
    public final InputMap defaultSize = new InputMap("Items");

    private ResourceHub() {
    }

    public static ResourceHub getInstance() {
        return INSTANCE;
    }

    /**
     * The group of the shells a tank fires; shells are effects, so they do not hit each other.
     */
    public final InputMap getSheet() {
        return this.effects;
    }
}
