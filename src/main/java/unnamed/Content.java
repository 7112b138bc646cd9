package unnamed;

/**
 * What an actor holds for the others it meets (ContentContainer.getContent).
 */
public interface Content {

    ContentType getType();
}
