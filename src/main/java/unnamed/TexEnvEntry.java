package unnamed;

/**
 * One texture environment setting (glTexEnv) of a texture, such as its combine mode.
 */
public final class TexEnvEntry {

    public final int pname;
    public final int param;

    public TexEnvEntry(final int pname, final int param) {
        this.pname = pname;
        this.param = param;
    }
}
