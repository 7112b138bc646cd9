package unnamed;

public final class MineSpriteFactory implements ActorFactory
{
	private SpawnArea source;

	public MineSpriteFactory( SpawnArea source )
	{
		this.source = source;
	}
	
	
	/* ------------------------------------------------------------------------------------- */

	@Override
	public final Actor create()
	{
		// Each new mine takes the next position from the source, so creation order sets placement.
		return new MineSprite( this.source.nextPosition() );
	}

}
