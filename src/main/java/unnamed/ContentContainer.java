/*
 * An actor that reports itself as a container and holds one Content, set after construction
 * through setContent. getBehavior and createView both return null here, and createView also logs
 * that it is not implemented.
 */
package unnamed;

public class ContentContainer extends Actor
{
    private Content content;
    
    public ContentContainer(Rectangle rect,Position style)
    {
        super(rect, style);
    }
    
  @Override
  public final boolean isContainer()
  {
  return true;
  }
  
  /**
   * The group the container belongs to (ActorGroup); a plain container belongs to none.
   */
  public ActorGroup getBehavior()
  {
  return null;
  }
  
  public TankBehavior createView()
  {
  Logger.log("Not Implemented",this);
  return null;
  }
    
    public final Content getContent()
    {
        return content;
    }
    
    public void setContent(Content content)
    {
        this.content = content;
    }

    /**
     * Appends the content's text on a new line after the actor's own text, so setContent must have
     * been called before this.
     */
    @Override
    public String toString()
    {
        Tracer buff = Tracer.getInstance();
        String text = super.toString();
        buff.getClass();
        return text + "\n" + content.toString();
    }
}
