package unnamed;

/**
 * One part of an actor (Entity.getParts): its weapon, or a counter such as the ammunition of one
 * pickup type.
 */
public abstract class Part {

    protected Part() {
    }
}
