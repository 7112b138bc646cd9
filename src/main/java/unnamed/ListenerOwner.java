package unnamed;

/**
 * Owns the key listener that collects its input. RefreshTask flushes that listener once a frame.
 */
public interface ListenerOwner
{
	QueuingKeyListener getListener();
}
