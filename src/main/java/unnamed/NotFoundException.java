/*
 * StoreException subtype adding no members, so a handler catching StoreException also catches it.
 */
package unnamed;

public final class NotFoundException extends StoreException
{
}
