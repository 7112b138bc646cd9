/*
 * Base view whose update, render and setTarget do nothing; origin is the shared default position
 * for subclasses.
 */
package unnamed;

public class SceneViewBase {
    protected static final Position origin = new Position();

    public SceneViewBase() {
        super();
    }

    public void update() {
    }

    public void render(Actor component) {
    }

    public void setTarget(short direction, Position target) {
    }
}
