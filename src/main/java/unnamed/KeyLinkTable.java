package unnamed;

import java.util.Hashtable;

/**
 * Defines a one to many scheme for key remapping
 *
 */
public class KeyLinkTable {

  /** Table for from to key relationship */
  private final Hashtable table;

  /** List of linked keys */
  private final ObjectList links;

  /**
   * Constructor
   *
   */
  protected KeyLinkTable() {
    table = new Hashtable();
    links = new ObjectList();
  }

  /**
   * Reset the table
   *
   */
  protected void reset() {

    table.clear();
    links.clear();
  }

  /**
   * Link Key from to Key to
   *
   * @param from
   * @param to
   */
  public void link(final KeyBase from, final KeyBase to) {

    final ObjectList col = getLinks(from);

    // A repeated link is ignored per source, but the same target linked from two sources is added
    // to links twice.
    if (!col.contains(to)) {
      col.add(to);
      links.add(to);
    }
  }

  /**
   * Import map elements from another map
   *
   * @param map
   */
  public void importFrom(final KeyMap map) throws Exception {

    // Always throws here; KeyMap overrides it.
    throw new Exception("Not Implemented");
  }

  /**
   * Does the map contain the key?
   *
   * @param key
   *
   * @return boolean
   */
  public final boolean contains(final KeyBase key) {
    // True if any source links to the key.
    return links.contains(key);
  }

  /**
   * Gets linked keys for a from key
   *
   * @param from
   *
   * @return list of linked keys
   */
  public final ObjectList getLinks(KeyBase from) {

    // Reading an unseen key creates and stores an empty list, so getLinks also grows the table.
    ObjectList col = (ObjectList) table.get(from);
    if (col == null) {
      col = new ObjectList();
      table.put(from, col);
    }

    return col;
  }

  /**
   * Gets table for mapping
   *
   * @return mapping table
   */
  public final Hashtable getTable() {
    return table;
  }
}
