package unnamed;

public final class MineSpriteFactory implements ActorFactory
{
	private SpawnArea spawnArea;

	public MineSpriteFactory( SpawnArea spawnArea )
	{
		this.spawnArea = spawnArea;
	}
	
	
	/* ------------------------------------------------------------------------------------- */

	@Override
	public final Actor create()
	{
		// Each new mine takes the next position from the spawnArea, so creation order sets placement.
		return new MineSprite( this.spawnArea.nextPosition() );
	}

}
