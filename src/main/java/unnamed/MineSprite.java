/*
 * A mine that is placed rather than launched. Setting its position shifts it, registers it as a
 * drop and plays the drop sound. Setting its state marks it past its maximum time at once, and
 * once activated and done it listens for drop events.
 */
package unnamed;

public final class MineSprite extends EntityLayer implements InputEventListener
{
	private final DropManager drops;

	public MineSprite( Position point )
	{
		super
		(
			DefaultViewHolder.getInstance().getDefaultView(),
			TextureManager.getInstance().load(MineAssets.getInstance().name).build(),
			new Rectangle(PointFactory.getInstance().origin, 10, 10),
			point
		);
		
		this.drops = DropManager.getInstance();
	}
	
	/* ----- OVERRIDES ----- */
	
	@Override
	public final void setState( int value )
	{
		// Ignores the value and sets elapsed to one past the limit, for example 11 for a maximum
		// of 10.
		elapsed = getMaxTime() + 1;
	}
	
	@Override
	public final void setActive( boolean value ) 
	{
		super.setActive(value);
		
		if( checkDone() )
		{ 
			drops.addListener(this);
		}
	}
	
	@Override
	public final int queryInt( int qualifier )
	{
		super.queryInt(qualifier);
		
		// The inherited query still runs for its effects, but this always returns the maximum
		// time.
		return getMaxTime();
	}
	
	/* ----- METHODS ----- */
	
	@Override
	public final void setPosition( int x, int y )
	{
		// Shifts the given point by 5 on each axis, half of the 10-wide bounds.
		this.moveTo(x + 5, y + 5, this.depth);
		drops.addDrop(this);
			
		SoundPlayer.getInstance().play(Sounds.drop());
	}
	
}
