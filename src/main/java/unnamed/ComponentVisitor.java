package unnamed;

/**
 * Walks an action over components: each component that accepts() is visited with the action and
 * the id of the input it came from.
 */
public abstract class ComponentVisitor
{
    public abstract void visit(UiAction event, UiComponent component, int source);

    public abstract boolean accepts(UiComponent component);
}
