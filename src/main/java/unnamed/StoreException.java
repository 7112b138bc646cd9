package unnamed;

/**
 * Base of the record store failures (corrupt, full, I/O, not found), so one catch covers them all.
 */
public class StoreException extends Exception
{
}
