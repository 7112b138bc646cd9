/*
 * Holds the shared ObjectList in which each CellView registers itself. getInstance returns the
 * instance made by the latest reset and is null before the first one. Each reset starts with an
 * empty pool, so slot numbers begin again at 0.
 */
package unnamed;

public final class PoolManager
{
    private static PoolManager instance;
    
    private ObjectList pool = new ObjectList();
    
    private PoolManager()
    {
    }
    
    public static PoolManager getInstance()
    {
        return instance;
    }
    
    public static void reset()
    {
        instance = new PoolManager();
    }

    public final ObjectList getPool()
    {
        return pool;
    }
}
