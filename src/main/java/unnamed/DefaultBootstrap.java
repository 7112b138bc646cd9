package unnamed;

public final class DefaultBootstrap extends GameBootstrap2 {

    public DefaultBootstrap() {
        super("_Default_Input_Mapping");
    }

    @Override
    protected final KeyMap createKeyMap() {
        DefaultInputMapping defaultinputmapping = new DefaultInputMapping();
        return defaultinputmapping.getKeyMap();
    }

}
