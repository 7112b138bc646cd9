package unnamed;

/**
 * The listeners to display changes. fireEvent tells each of them in the order they were added.
 */
public final class DisplayRegistry
{
    private static final DisplayRegistry INSTANCE = new DisplayRegistry();

    private final ObjectList listeners = new ObjectList();

    public static DisplayRegistry getInstance()
    {
        return INSTANCE;
    }

    /**
     * A listener already present is not added again.
     */
    public final synchronized void addListener(final DisplayListener listener)
    {
        if (!this.listeners.contains(listener))
        {
            this.listeners.add(listener);
        }
    }

    public final synchronized void removeListener(final DisplayListener listener)
    {
        this.listeners.remove(listener);
    }

    /**
     * Walks a copy of the list, so listeners may come and go meanwhile. A listener that throws is
     * logged and the rest are still told.
     */
    public final void fireEvent(final DisplayChangeEvent event)
    {
        final Object[] current = this.listeners.toArray();
        for (int i = 0; i < current.length; i++)
        {
            try
            {
                ((DisplayListener) current[i]).onDisplayChange(event);
            }
            catch (Exception e)
            {
                ConfigStore.log(ExceptionInfo.format("Exception", this, "fireEvent", e));
            }
        }
    }
}
