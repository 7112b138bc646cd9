/*
 * StoreException subtype declared by RecordStore read, skip, flush and its size queries.
 */
package unnamed;

public final class IoException extends StoreException
{
}
