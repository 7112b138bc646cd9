package unnamed;

/**
 * Builds one layout of touch buttons: a list of TouchButtonView for TouchButtonRegistry.
 */
public abstract class TouchButtonListFactory
{
    public TouchButtonListFactory()
    {
    }

    public abstract ObjectList getList();
}
