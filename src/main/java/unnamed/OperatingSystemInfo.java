/*
 * Captures the os.name, os.arch and os.version system properties once, in the constructor. Any
 * value StringUtil.isEmpty reports as empty is stored as an empty string, and the getters return
 * what was captured. toString puts name, arch, version and a CharsetInfo on separate lines.
 */
package unnamed;

public class OperatingSystemInfo implements OperatingSystem {
    private final String arch;
    private final CharsetInfo extraInfo;
    private final String name;
    private final String version;

    public OperatingSystemInfo() {
        super();

        StringUtil checker = StringUtil.getInstance();
        TextSettings.getInstance();
        // Each property is read once for the check and again to store it; the fields are final, so
        // later property changes are not seen.
        if (checker.isEmpty(System.getProperty("os.name"))) {
            this.name = "";
        } else {
            this.name = System.getProperty("os.name");
        }

        if (checker.isEmpty(System.getProperty("os.arch"))) {
            this.arch = "";
        } else {
            this.arch = System.getProperty("os.arch");
        }

        if (checker.isEmpty(System.getProperty("os.version"))) {
            this.version = "";
        } else {
            this.version = System.getProperty("os.version");
        }

        this.extraInfo = new CharsetInfo();
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getVersion() {
        return this.version;
    }

    @Override
    public final String getArch() {
        return this.arch;
    }

    @Override
    public String toString() {
        Tracer.getInstance();
        return "Operating System Info: \n"
                + this.name
                + "\n"
                + this.arch
                + "\n"
                + this.version
                + "\n"
                + this.extraInfo
                + "\n";
    }
}
