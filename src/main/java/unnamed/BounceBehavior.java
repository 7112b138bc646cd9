package unnamed;

public final class BounceBehavior extends SolverBase {

    public BounceBehavior(ContentContainer owner) {
        super(owner);
        lastPosition = 0;
    }

    protected long lastPosition;

    @Override
    public final void resolve(final ContentContainer other) {
        ContentTypes types = ContentTypes.getInstance();
        Content content=other.getContent();
        ContentType type = content.getType();
        // A pickup is collected by the owner, which must be an Entity, while the other must be a
        // CellHolder. Standard content goes to the base solver. Any other type is only pushed out
        // and skips the base solver.
        if(type==types.pickup)
        {
            ((Entity) owner).getPickupHandler().handlePickup((CellHolder)other);
        }
        else if(type==types.standard)
        {
            super.resolve(other);
        }
        else
        {
            // push the other container out of this one's right edge
            if (owner.getX() < other.getX() && (owner.getRight()) > other.getX()) {
                // Example: an owner at x 10 with right edge 30 and another at x 25 give dX 5,
                // moving the other to x 30, flush with the edge.
                int dX = owner.getRight() - other.getX();
                other.setPosition(other.getX() + dX, other.getY(), other
                        .getZ());
            }

            // push the other container out of this one's bottom edge
            if (owner.getY() < other.getY() && (owner.getBottom()) > other.getY()) {
                int dY = owner.getBottom() - other.getY();
                other.setPosition(other.getX(), other.getY() + dY, other
                        .getZ());
            }
        }
    }
}
