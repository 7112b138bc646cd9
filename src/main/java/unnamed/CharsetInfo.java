/*
 * Describes the default character set through toString, which returns a fixed string.
 */
package unnamed;

public final class CharsetInfo
{          
  @Override
  public final String toString ()
  {
    return ("Default Character Set: Not Implemented");
  }
}
