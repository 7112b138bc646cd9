/*
 * Applies a picked-up item to its owner entity according to the item's type, then shows the pickup
 * sprite. Beam, mine, projectile and enhancement items add their layer value to the Counter part
 * at the item's slot plus one. A part item only calls Entity.clearStatics, and any other type
 * queries the owner's status. Exceptions are logged, not thrown.
 */
package unnamed;

public final class PickupHandler {

    private final Entity owner;
    private final int slotOffset;

    public PickupHandler(Entity owner) {
        this.owner = owner;
        this.slotOffset = 1;
    }

    public final void handlePickup(CellHolder sprite) {
        try {

            CellData item = sprite.getCell();
            TypeLabel type = item.getType();

            EntityTypes types = EntityTypes.getInstance();

            if(type == types.beam || type == types.mine || type == types.projectile || type == types.enhancement) {
                SlottedCell typedItem = (SlottedCell)item;
                // With slotOffset 1, slot 0 reads parts[1]; a slot past the array's end throws and
                // is logged below.
                int slot = typedItem.getSlot() + this.slotOffset;
                Counter counter = (Counter)this.owner.getParts()[slot];
                int val = counter.getValue();
                // Example: a counter at 3 and a layer of 2 leave the counter at 5.
                counter.setValue(typedItem.getLayer() + val);
            }
            else if(item.getType() == types.part) {
                Entity.clearStatics();
            }
            else {
                try {
                    ((Controllable)this.owner).getStatus().isAlive();
                } catch(Exception e) {
                    ConfigStore.write(ExceptionInfo.format("Exception", this, "doPickup", e));
                }
            }

            // An exception in the branches above skips show, except one from the status query,
            // which is caught inside.
            sprite.show();
        } catch(Exception e2) {
            Logger.log("Exception", this, "doPickup", e2);
        }
    }
}
