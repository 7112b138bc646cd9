/*
 * Action context for one session; applyItems also copies an ObjectList into an Item array passed
 * to setItems.
 */
package unnamed;

/**
 * Holds the two player colours and settings for a session, and also copies those colours into the
 * shared AppConfig.
 */
public class SessionSetup extends ActionContext {

    public static final Integer DEFAULT_INDEX = IntegerPool.getInstance().valueOf(22);

    private Color left;
    private Color right;
    private GameSettings settings;

    public SessionSetup(Color left, Color right, GameSettings settings) {
        this.left = left;
        this.right = right;

        AppConfig conf = AppConfig.getInstance();

        // Runs on each construction, so every new setup overwrites the shared colours; a null
        // colour throws here.
        conf.leftColor = this.left.getValue();
        conf.rightColor = this.right.getValue();

        this.settings = settings;
    }

    public final Color getLeft() {
        return left;
    }

    public final void applyItems(ObjectList list) {
        // Every element must be an Item or the cast throws; an empty list passes an empty array.
        Item[] items = new Item[list.size()];
        int i, length = items.length;

        for(i = 0; i < length; i++) {
            items[i] = (Item)list.get(i);
        }

        setItems(items);
    }

    public final Color getRight() {
        return right;
    }

    public final GameSettings getSettings() {
        return settings;
    }
}
