package unnamed;

public final class AltBootstrap extends GameBootstrap2 {

    @Override
    protected final KeyMap createKeyMap() {
        AltInputMapping altinputmapping = new AltInputMapping();
        return altinputmapping.getKeyMap();
    }

}
