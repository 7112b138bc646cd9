/*
 * Reuses sprites from the inherited pool: each sprite is positioned first, then reset schedules it
 * for a new launch.
 */
package unnamed;

public final class ExplosionPool extends ObjectPool
{
	
	public final ExplosionSprite obtain( Actor source, int x, int y, short target, Offset clock, ValueAccumulator score )
	{
		ExplosionSprite effect = (ExplosionSprite)super.acquire();
		
		effect.setPosition(x, y);
		effect.reset(source, target, clock, score);
		
		return effect;
	}
	
}
