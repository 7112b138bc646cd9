package unnamed;

public final class DefaultBootstrap extends GameBootstrap2 {

    @Override
    protected final KeyMap createKeyMap() {
        DefaultInputMapping defaultinputmapping = new DefaultInputMapping();
        return defaultinputmapping.getKeyMap();
    }

}
