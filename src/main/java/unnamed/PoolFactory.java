/*
 * Actor factory that builds a new PooledSprite on every create call.
 */
package unnamed;

public final class PoolFactory implements ActorFactory {
    @Override
    public final Actor create() {
        return new PooledSprite();
    }
}
