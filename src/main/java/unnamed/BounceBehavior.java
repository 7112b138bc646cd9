package unnamed;

public final class BounceBehavior extends SolverBase {

    public BounceBehavior(ContentContainer owner) {
        super(owner);
        lastPosition = 0;
    }

    protected long lastPosition;

    @Override
    public final void resolve(final ContentContainer own) {
        ContentTypes types = ContentTypes.getInstance();
        Content content=own.getContent();
        ContentContainer own2=owner;
        ContentType type = content.getType();
        // A pickup is collected by the owner, which must be an Entity, while the other must be a
        // CellHolder. Standard content goes to the base solver. Any other type is only pushed out
        // and skips the base solver.
        if(type==types.pickup)
        {
            ((Entity) owner).getPickupHandler().handlePickup((CellHolder)own);
        }
        else if(type==types.standard)
        {
            super.resolve(own);
        }
        else
        {
            // push the other container out of this one's right edge
            if (owner.getX() < own.getX() && (owner.getRight()) > own.getX()) {
                // Example: an owner at x 10 with right edge 30 and another at x 25 give dX 5,
                // moving the other to x 30, flush with the edge.
                int dX = owner.getRight() - own.getX();
                own.setPosition(own.getX() + dX, own.getY(), own
                        .getZ());
            }

            // push the other container out of this one's bottom edge
            if (owner.getY() < own.getY() && (owner.getBottom()) > own.getY()) {
                int dY = owner.getBottom() - own.getY();
                own.setPosition(own.getX(), own.getY() + dY, own
                        .getZ());
            }
        }
    }
}
