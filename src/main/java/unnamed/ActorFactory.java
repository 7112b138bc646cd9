package unnamed;

/**
 * Makes actors of one kind, each one new: pools fill themselves ahead with it (ObjectPool.schedule)
 * and spawners place what it makes.
 */
public interface ActorFactory {

    Actor create();
}
