/*
 * A rotation controller that keeps the camera rig beside its subject instead of circling the
 * origin. handleSecondary sets the rig's x and z from the subject's position and the X and Z
 * distances, and updateTransform sets only the height from the yaw and the Y distance.
 */
package unnamed;

public final class BoundedRotationController extends RotationController 
{
    public BoundedRotationController(CameraRig target,
                           Rectangle bounds,Position position)
    {
        super(target, bounds, position);
    }
    
    @Override
    public final void updateTransform()
    {
        CameraRig target = this.getTarget();
        Vertex position = target.position;
    	
         // Only y is written here. x and z are left to handleSecondary, whereas the base method
         // writes all three.
         position.y = 
    		trig.sin(getYaw()) * 
    		getDistanceY()/10000f;
    }
    
	@Override
	public final boolean isBounded()
    {return true;}
    
    @Override
    public final void handleSecondary(UiAction events)
    {
        CameraRig target = this.getTarget();
        Vertex position = target.position;
        Vertex subjectPosition = target.subject.getPosition();
        
          // Example: a subject at x 1000 with the constructor's default X distance of 300 puts the
          // rig at x 700; z is worked out the same way from the Z distance.
          position.x = subjectPosition.x - 
                       this.getDistanceX();
          position.z = subjectPosition.z -
                        this.getDistanceZ();
    }
}
