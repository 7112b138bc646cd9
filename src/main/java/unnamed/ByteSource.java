/*
 * Sequential byte input: read yields the next value, and hasMore tells whether any remain.
 */
package unnamed;

public interface ByteSource
{
  public int read () throws CorruptException;  
  public boolean hasMore ();
}
