package unnamed;

public final class AltBootstrap extends GameBootstrap2 {

    public AltBootstrap() {
        super("_Alt_Input_Mapping");
    }

    @Override
    protected final KeyMap createKeyMap() {
        AltInputMapping altinputmapping = new AltInputMapping();
        return altinputmapping.getKeyMap();
    }

}
