package unnamed;

/**
 * The licence set-up as a source in the log: LicenseInitializer names it in its entries.
 */
public final class LicenseInit {
}
