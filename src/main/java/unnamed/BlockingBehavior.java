/*
 * Resolves a contact between the owner container and another one, chosen by the other container's
 * content type. A pickup is handed to the owner's pickup handler. Any other type ends in the base
 * solver, and a non-standard type is first pushed clear of the owner's right and bottom edges.
 */
package unnamed;

public final class BlockingBehavior extends SolverBase {

    public BlockingBehavior(ContentContainer owner) {
        super(owner);
        lastPosition = 0;
    }

    protected long lastPosition;

    @Override
    public final void resolve(final ContentContainer source) {
        ContentTypes types = ContentTypes.getInstance();
        Content content=source.getContent();
        ContentType type = content.getType();
        // For a pickup, the owner must be an Entity and the source must be a CellHolder, or the
        // casts throw; the base solver is not called.
        if(type==types.pickup)
        {
            ((Entity) owner).getPickupHandler().handlePickup((CellHolder)source);
        }
        else
        {
            if (type != types.standard)
            {
                // push the other container out of this one's right edge
                if (owner.getX() < source.getX() && (owner.getRight()) > source.getX()) {
                    // Moves the source right by exactly the overlap: owner x 10, right 30, source
                    // x 25 gives dX 5, so the source's x becomes 30.
                    int dX = owner.getRight() - source.getX();
                    source.setPosition(source.getX() + dX, source.getY(), source
                            .getZ());
                }

                // push the other container out of this one's bottom edge
                if (owner.getY() < source.getY() && (owner.getBottom()) > source.getY()) {
                    int dY = owner.getBottom() - source.getY();
                    source.setPosition(source.getX(), source.getY() + dY, source
                            .getZ());
                }
            }
            // Reached for standard and non-standard types alike, after any push-out.
            super.resolve(source);
        }
    }
}
