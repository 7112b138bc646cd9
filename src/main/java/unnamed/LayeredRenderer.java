/*
 * Menu screen that paints a backdrop in the session's left colour, then its child renderers in
 * reverse order so the first child ends up on top, and finally the base menu over all of them.
 */
package unnamed;

public final class LayeredRenderer extends MenuScreen
{
 private final Renderable[] children;
 private final BackdropRenderer renderer;
 
 public LayeredRenderer(final CommandHandler display, final SessionSetup sessionSetup, final Renderable[] children) {
  super(display, sessionSetup.getLeft(), sessionSetup.getRight());
  this.children = children;
  this.renderer = BackdropRenderer.create(sessionSetup.getLeft());
 }
 
 @Override
 public final void paint(final Graphics graphics) {
  this.renderer.paint(graphics);
  graphics.setColor(super.backColor);
  // the last child is drawn first
  for (int i = this.children.length - 1; i >= 0; --i) {
   this.children[i].paint(graphics);
  }
  super.paint(graphics);
 }
}
