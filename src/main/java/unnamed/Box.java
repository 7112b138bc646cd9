/*
 * A fixed-size rectangle with a position, which drawable items extend. The constructor rejects
 * sizes of zero or below and starts the box at the origin. setPosition and translate update x and
 * y together under the instance lock, so a concurrent reader holding that lock never sees a
 * half-applied move.
 */
package unnamed;

public class Box
{
  private boolean initialized;
  protected int x;
  protected int y;
  private int width;
  private int height;
  
  Box (int width, int height)
  {
    // Sizes of zero or below throw IllegalArgumentException before any field is assigned.
    if (width <= 0 || height <= 0)
      throw (new IllegalArgumentException());

    this.width = width;
    this.height = height;
    setPosition (0, 0);
    
    initialized = true;
  }
  
  public final int getWidth ()
  {
    return (width);
  }
  
  public final int getHeight ()
  {
    return (height);
  }
  
  public final int getX ()
  {
    return (x);
  }
  
  public final int getY ()
  {
    return (y);
  }
  
  public void paint (Graphics g)
  {
    Logger.log ("Not Implemented", this);
  }
  
  public final void setPosition (int x, int y)
  {
    synchronized(this)
    {
      this.x = x;
      this.y = y;
    }
  }
  
  public final void translate (int dx, int dy)
  {
    synchronized(this)
    {
      this.x += dx;
      this.y += dy;
    }
  }
}
