/*
 * A sprite that paints one Drawable at its position, with or without its anchor. It starts as a 20
 * by 20 rectangle at the origin.
 */
package unnamed;

public final class ImageSprite extends SpriteBase
{
	private Drawable image;

	public ImageSprite(Drawable image)
	{
		super(new Rectangle(
				PointFactory.getInstance().origin, 
				20, 
				20),
				new Position());
		this.image = image;
	}
	
	@Override
	public final void paint(Graphics g)
{
		image.draw(g,this.posX,this.posY);
	}
	
	@Override
	public final void paintWithAnchor(Graphics g)
{
		image.draw(g,this.posX,this.posY,this.anchor);
	}
}
