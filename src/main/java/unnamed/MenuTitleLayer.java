/*
 * Draws the side menu panel: a resizable background sized to the viewport, the sprites in the
 * given colour, the title MENU and an outline rectangle. setViewport moves the panel and resizes
 * the background, and GameScene calls it when the display changes.
 */
package unnamed;

public final class MenuTitleLayer extends Renderable
{
 protected final SpriteRenderer sprites;
 private final TextRenderer fontRenderer;
 private final Color spriteColor;
 private final String title;
 private Rectangle viewport;
 private int titleOffset;
 private Drawable background;
 
 public MenuTitleLayer(final Rectangle rectangle, final Color spriteColor) {
  this.sprites = SpriteRenderer.getInstance();
  this.fontRenderer = TextRenderer.getInstance();
  this.spriteColor = spriteColor;
  this.title = "MENU";
  this.viewport = rectangle;
  // The background must exist before setViewport, which casts it to ResizableRenderer to resize
  // it.
  this.background = new ResizableRenderer(this.viewport.getWidth(), this.viewport.getHeight(), ColorPalette.getInstance().menuBackground);
  this.setViewport(rectangle);
 }
 
 @Override
 public final void paint(final Graphics graphics) {
  final Point origin = this.viewport.getOrigin();
  final int x = origin.getX();
  final int y = origin.getY();
  final int width = this.viewport.getWidth();
  final int height = this.viewport.getHeight();
  this.background.draw(graphics, x, y);
  this.sprites.draw(graphics, this.spriteColor);
  // The title sits 6 pixels in from the left edge and titleOffset pixels down from the top.
  TextRenderer.drawString(graphics, this.title, x + 6, this.titleOffset + y);
  graphics.drawRect(x, y, width, height);
 }
 
 public final void setViewport(final Rectangle viewport) {
  this.viewport = viewport;
  // Subtraction binds before the shift, so this halves the space left after the title's width in
  // characters. Example: height 100 and charWidth 8 give (100 - 32) >> 1 = 34.
  this.titleOffset = viewport.getHeight() - TextMetrics.getInstance().charWidth * "MENU".length() >> 1;
  final int width = this.viewport.getWidth();
  final int height = this.viewport.getHeight();
  ((ResizableRenderer)this.background).setWidth(width);
  ((ResizableRenderer)this.background).setHeight(height);
 }
}
