package unnamed;

public final class ViewAdapter
        extends ComponentVisitor
{

    @Override
    public final void visit(UiAction event, UiComponent component, int source)
    {
        ((Actor) component).handleAction(event);
    }


    @Override
    public final boolean accepts(UiComponent component)
    {
        // Only active components are visited, and each must be a Actor or the cast
        // throws.
        return component.isActive();
    }
}
