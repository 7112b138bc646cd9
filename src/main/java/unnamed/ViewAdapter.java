package unnamed;

public final class ViewAdapter
        extends ComponentVisitor
{

    @Override
    public final void visit(UiAction event, UiComponent component, int source)
    {
        ((KeyboardComponent) component).handleAction(event);
    }


    @Override
    public final boolean accepts(UiComponent component)
    {
        // Only active components are visited, and each must be a KeyboardComponent or the cast
        // throws.
        return component.isActive();
    }
}
