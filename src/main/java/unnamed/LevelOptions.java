package unnamed;

/**
 * The levels a new game can start on, 1 to levelCount, and the one chosen. A game that offers a
 * level choice gives its own from createOptions and starts on getLevel().
 */
public final class LevelOptions
{
    private final int levelCount;

    private int level = 1;

    public LevelOptions(final int levelCount)
    {
        this.levelCount = levelCount;
    }

    public final int getLevelCount()
    {
        return this.levelCount;
    }

    public final synchronized int getLevel()
    {
        return this.level;
    }

    /**
     * Chooses the next level, from the last back to the first.
     */
    public final synchronized void next()
    {
        this.level = this.level % this.levelCount + 1;
    }
}
