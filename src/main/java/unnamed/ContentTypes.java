package unnamed;

/**
 * The kinds of content: a pickup is collected by the tank that meets it; standard content (shots
 * and other effects) hands its value to what it meets; a solid body, such as a tank, pushes out
 * what runs into it.
 */
public final class ContentTypes {

    private static final ContentTypes INSTANCE = new ContentTypes();

    public final ContentType pickup = new ContentType("Pickup");
    public final ContentType standard = new ContentType("Standard");
    public final ContentType solid = new ContentType("Solid");

    private ContentTypes() {
    }

    public static ContentTypes getInstance() {
        return INSTANCE;
    }
}
