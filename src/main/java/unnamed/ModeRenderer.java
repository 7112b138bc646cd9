package unnamed;

/**
 * A layer that draws one of several modes; select picks the mode by its number.
 */
public abstract class ModeRenderer extends Renderable {

    public abstract void select(int mode);
}
