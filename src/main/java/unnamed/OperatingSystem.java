package unnamed;

/**
 * The platform the app runs on, as the JVM names it (os.name, os.version, os.arch).
 */
public interface OperatingSystem {

    String getName();

    String getVersion();

    String getArch();
}
