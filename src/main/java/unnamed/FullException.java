/*
 * StoreException subtype with no members of its own, so a handler catching StoreException also
 * catches it.
 */
package unnamed;

public final class FullException extends StoreException
{
}
