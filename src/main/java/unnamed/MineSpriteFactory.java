package unnamed;

public final class MineSpriteFactory implements PoolableFactory
{
	private PositionSource source;

	public MineSpriteFactory( PositionSource source )
	{
		this.source = source;
	}
	
	
	/* ------------------------------------------------------------------------------------- */

	@Override
	public final Poolable create()
	{
		// Each new mine takes the next position from the source, so creation order sets placement.
		return new MineSprite( this.source.next() );
	}

}
