package unnamed;

/**
 * Something in the scene that faces a heading (degrees, see DirectionSet), with a muzzle at its
 * front that shots leave from.
 */
public interface SceneNode {

    short getAngle();

    void setAngle(short angle);

    Muzzle getMuzzle();
}
