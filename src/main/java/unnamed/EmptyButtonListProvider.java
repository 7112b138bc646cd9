package unnamed;

import java.util.Random;

/**
 * The layout with no buttons, and one shared empty list for whoever needs one. The list must stay
 * empty: nobody may add to it.
 */
public final class EmptyButtonListProvider
extends TouchButtonListFactory
{
    private static final EmptyButtonListProvider INSTANCE = new EmptyButtonListProvider();

    private final ObjectList emptyList = new ObjectList(0);

    private final Random random = new Random();

    private EmptyButtonListProvider()
    {
    }

    public static EmptyButtonListProvider getInstance()
    {
        return INSTANCE;
    }

    @Override
    public final ObjectList getList()
    {
        return this.emptyList;
    }

    /**
     * One element of the list, at random, left in the list; null when the list is empty.
     */
    public final Object pick(final ObjectList list)
    {
        synchronized (list)
        {
            final int size = list.size();
            return size > 0 ? list.get(this.random.nextInt(size)) : null;
        }
    }
}
