/*
 * Places a CameraRig from rotation angles and distances. updateTransform writes the rig's x, y and
 * z from trig-table sines and cosines of rotX and rotY, scaled by the distances. The angles start
 * at 0 and every distance at 300, and setDefaultYaw sets rotY to 65. The actor cannot be selected,
 * ignores toggle changes and leaves handleSecondary empty for BoundedRotationController to
 * override.
 */
package unnamed;

public class RotationController extends Actor implements ToggleListener
{
    /**
     * Protected so that subclasses compute with the same shared table.
     */
    protected final TrigTable trig = TrigTable.getInstance();
    
    private short rotX = 0;
    private short rotY = 0;
    private short rotZ = 0;
    private final Tracer settings = Tracer.getInstance();
    private final Accumulator buffer = new ValueAccumulator();
    private final String rotationLabel = "Rotation: ";
    private final String distanceLabel = "Distance: ";
    /**
     * Protected, though the subclass reads these through the getters.
     */
    protected int distanceX;
    protected int distanceY;
    protected int distanceZ;
    private final CameraRig target;
    
    public RotationController(CameraRig target,Rectangle bounds,Position position)
    {
        super(bounds,position);
        distanceX = 300;
		distanceY = 300;
		distanceZ = 300;
		this.target = target;
    }

	@Override
	public final boolean isSelectable()
	{return false;}
    
    public final CameraRig getTarget()
    {
    	return target;
    }
    
    public void updateTransform()
    {
        final CameraRig target = this.getTarget();
        final Vertex position = target.position;
        
    	// x and y each multiply two table values before one division by 100000000f, while z uses
    	// one value and 10000f.
    	position.x = 
    		trig.cos(rotX) * 
    		trig.sin(rotY) * 
    		distanceX/100000000f;
        position.y = 
    		trig.sin(rotX) * 
    		trig.sin(rotY) * 
    		distanceZ/100000000f;
        position.z =
        	trig.cos(rotY) * distanceY/10000f;
    }
    
    @Override
    public void handleSecondary(UiAction events)
    {
    }
    
    @Override
    public final void onStateChanged(boolean isEnabled)
    {
  
    }
    
    /**
     * True when the camera follows its subject rather than circling the origin.
     */
    public boolean isBounded()
    {
        return false;
    }

    /**
     * The only place in this class where rotY changes after construction.
     */
    public final void setDefaultYaw()
    {
        rotY = 65;
    }
    
    public final short getYaw()
    {
        return rotY;
    }
    
    public final int getDistanceX()
    {
        return distanceX;
    }
    
     public final int getDistanceY()
    {
        return distanceY;
    }
    
    public final int getDistanceZ()
    {
        return distanceZ;
    }

    /**
     * Example: after setDefaultYaw, with the constructor's distances, this gives "\nRotation: x: 0
     * y: 65 z: 0\nDistance: x: 300 y: 300 z: 300".
     */
    @Override
    public String toString()
    {
       final Tracer buff = Tracer.getInstance();
       buff.getClass();
       Tracer.getInstance().getClass();
       buff.getClass();
       Tracer.getInstance().getClass();
       buff.getClass();
       Tracer.getInstance().getClass();
       buff.getClass();
       Tracer.getInstance().getClass();
       buff.getClass();
       Tracer.getInstance().getClass();
       buff.getClass();
       Tracer.getInstance().getClass();
       return "\nRotation: x: " + (int) rotX + " y: " + (int) rotY + " z: " + (int) rotZ
               + "\nDistance: x: " + distanceX + " y: " + distanceY + " z: " + distanceZ;}
}
