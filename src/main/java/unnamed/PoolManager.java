package unnamed;

public final class PoolManager
{
    private static PoolManager instance;
    
    private ButtonList pool = new ButtonList();
    
    private PoolManager()
    {
    }
    
    /**
     * Null until reset() is first called. Each reset also drops all pooled cells.
     */
    public static PoolManager getInstance()
    {
        return instance;
    }
    
    public static void reset()
    {
        instance = new PoolManager();
    }

    public final ButtonList getPool()
    {
        return pool;
    }
}
