/*
 * Keeps one shared table of explosion sprite arrays, grouped by how many sprites each entry holds.
 * The constructor only sizes the outer table, and buildPools fills its groups for one, two and
 * three sprites.
 */
package unnamed;

public final class ExplosionRegistry 
{
	// Singleton
	private static final ExplosionRegistry instance = new ExplosionRegistry();
	
	// Registry/Size
	private final int size;
	
	// Pools, indexed by the number of sprites per entry
	private Object[][][] pools;
	
	
	// Constructor
	public ExplosionRegistry()
	{
		this.size = 5;
		
		int maxPoolSize = 3;
		
		// Four slots so the entry size can serve as the index directly; slot 0 is never filled.
		this.pools = new ExplosionSprite[maxPoolSize + 1][][];
	}
	
	public static ExplosionRegistry getInstance()
	{
		return instance;
	}
	
	public final void buildPools()
	{
		ExplosionSprite[][] singles = new ExplosionSprite[10][];
		ExplosionSprite[][] pairs = new ExplosionSprite[5][];
		ExplosionSprite[][] triples = new ExplosionSprite[5][];
		
		for( int i = 0; i < 5; i++ )
		{
			singles[i] = new ExplosionSprite[1];
			pairs[i] = new ExplosionSprite[2];
			triples[i] = new ExplosionSprite[3];
		}
		
		// Each inner array is created empty, so its sprite slots are null until something stores a
		// sprite there.
		this.pools[1] = singles;
		this.pools[2] = pairs;
		this.pools[3] = triples;
	}
	
}
