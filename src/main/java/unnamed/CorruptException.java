/*
 * StoreException subtype thrown by ByteSource.read and by RecordStore read and skip.
 */
package unnamed;

public final class CorruptException extends StoreException
{
}
