package unnamed;

/**
 * What RecordStore.setListener takes. The stores report no changes to anyone, so it has no
 * methods.
 */
public interface RecordListener {
}
