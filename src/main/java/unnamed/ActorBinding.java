package unnamed;

/**
 * Ties the shots of a weapon to the tank that fires them: a shot starts from it, and what the shot
 * scores goes to it.
 */
public final class ActorBinding {

    private final TankActor owner;

    public ActorBinding(final TankActor owner) {
        this.owner = owner;
    }

    public final TankActor getOwner() {
        return this.owner;
    }
}
