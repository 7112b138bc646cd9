/*
 * Key listener that also collects touch commands: onTouchCommand appends each one to the public
 * eventQueue, which is kept apart from the key queue passed to the superclass.
 */
package unnamed;

public class EventRelay extends QueuingKeyListener implements TouchCommandTarget
{
 public final ObjectList eventQueue;
 private BaseScreen owner;
 
 protected EventRelay(final ObjectList list, final BaseScreen owner) {
  super(list);
  this.eventQueue = new ObjectList();
  this.owner = owner;
 }
 
 protected final BaseScreen getOwner() {
  return this.owner;
 }
 
 @Override
 public void onTouchCommand(final TouchCommand command) {
  this.eventQueue.add(command);
 }
 
 public int getPriority() {
  // GameScene.idle skips IdleHelper.pause only when the active relay returns -1, as this default
  // does.
  return -1;
 }
}
