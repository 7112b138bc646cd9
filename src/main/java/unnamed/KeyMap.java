package unnamed;

/**
 * Defines relationship between <code>GameKey</code>'s and input keys
 * such as the physical Keypad.
 *
 */
public final class KeyMap extends KeyLinkTable {

  /** Set of available keys */
  private final GameActionKeys keySet = GameActionKeys.getInstance();

  /** Array of row key mapping in order of index */
  private final GameKey[] rowKeys = { keySet.up, keySet.down,
                                      keySet.left, keySet.right };

  /** Array of located keys by slot (negative slot indicates fallback) */
  protected GameKey[] fallbackKeys = new GameKey[0];

  /** Array of keys indexed by column */
  private final GameKey[] columnKeys;

  /**
   * Constructor
   *
   */
  public KeyMap() {

    // One column slot per KeyTable entry, all starting as none.
    this.columnKeys = new GameKey[KeyTable.getInstance().size];
    ConfigStore.log(null);
    fillDefaults();
  }

  /**
   * Fill default key configuration
   *
   */
  private void fillDefaults() {

    int i = columnKeys.length;
    while (--i >= 0) {
      columnKeys[i] = keySet.none;
    }
  }

  /**
   * Gets all keys that are mapped to a key index
   *
   */
  public final ObjectList getKeysByRow(final int idx) {

    ObjectList linkedKeys = new ObjectList();
    KeyTable keyTable = KeyTable.getInstance();

    for (int c = 0; c < columnKeys.length; c++) {

      GameKey key = columnKeys[c];
      // Collects KeyTable keys whose column holds a game key with this id; null keys are skipped.
      if (key.getKeyId() == idx) {
        KeyBase linkedKey = keyTable.getKey(c);
        if (linkedKey != null) {
          linkedKeys.add(linkedKey);
        }
      }
    }

    return linkedKeys;
  }

  @Override
  protected final void reset() {
    // Column slots return to none, but fallbackKeys keep their current contents.
    super.reset();
    fillDefaults();
  }

  /**
   * Link Key from to Key to
   *
   * @param from
   * @param to
   */
  @Override
  public final void link(KeyBase from, KeyBase to) {

    super.link(from, to);
    // A target id outside the columns still links but leaves the slots unchanged; a later link to
    // the same column overwrites it, and from must be a GameKey.
    int c = to.getKeyId();

    if (c >= 0 && c < columnKeys.length) {
      columnKeys[c] = (GameKey) from;
    }
  }

  /**
   * Import map elements from another map
   *
   * @param m
   */
  @Override
  public final void importFrom(final KeyMap m) {

    // Copies column slots only, last to first; fallback slots are not imported.
    int c = m.columnKeys.length;
    while (--c >= 0) {
      GameKey from = m.getKeyAtSlot(c);
      if (from != keySet.none) {
        ObjectList to = m.getLinks(from);
        int s = to.size();
         while (--s >= 0) {
          link(from, (KeyBase) to.get(s));
        }
      }
    }
  }

  /**
   * Gets <code>GameKey</code> by column index
   *
   * @param index of key (positive index indicates map slot,
   *          negative indicates fallback slot)
   * @return <code>keySet.none</code> if not found
   */
  public final GameKey map(final int index) {

    GameKey key;
    if (index >= 0 && index < columnKeys.length) {
      key = columnKeys[index];
    } else {
      // Fallback index 0 is never reached: -index runs from 1 to length - 1, e.g. length 4 allows
      // -1 to -3.
      if (index < 0 && -index < fallbackKeys.length) {
        key = fallbackKeys[-index];
      } else {
        key = keySet.none;
      }
    }

    return key;
  }

  /**
   * Gets key by slot, also including a negative index slot
   * for fallback keys
   *
   * @param index slot index
   * @return <code>GameKey</code>
   */
  public final GameKey getKeyAtSlot(final int index) {

    // Search column keys for key at slot
    GameKey key;
    // Same lookup as getKeyAt.
    if (index >= 0 && index < columnKeys.length) {
      key = columnKeys[index];
    } else {

      // Check fallback slots
      if (index < 0 && -index < fallbackKeys.length) {
        key = fallbackKeys[-index];
      } else {
        key = keySet.none;
      }
    }

    return key;
  }

  /**
   * Places the row keys into their column or fallback slots
   *
   */
  public final void rebuildIndex() {

    try {
      int min = 0;
      // Find the lowest slot of the row keys
      int l = rowKeys.length;
      // Lowest slot starts at 0, so fallbacks are allocated only when some row key maps below
      // zero; otherwise the old array stays.
      while (--l >= 0) {
        final GameKey key = rowKeys[l];
        int slot = KeyCodeMap.mapKey(key.getKeyId());
        if (slot < min) {
          min = slot;
        }
      }

      // Allocate fallback keys
      if (min < 0) {
        // One extra slot is added and the size capped at 256, e.g. a lowest slot of -3 gives 4
        // entries with index 0 unused.
        int lim = -256;
        if (--min < lim) {
          min = lim;
        }
        final GameKey[] fallbacks = new GameKey[-min];
        int f = fallbacks.length;
         while (--f >= 0) {
          fallbacks[f] = keySet.none;
        }
        fallbackKeys = fallbacks;
      }
      // Place row keys into their slots
      l = rowKeys.length;
       while (--l >= 0) {
        final GameKey key = rowKeys[l];
        int slot = KeyCodeMap.mapKey(key.getKeyId());
        // Slots beyond the cap and slot 0 are skipped; a positive slot is taken only if its column
        // is still none.
        if (slot < 0 && -slot < fallbackKeys.length) {
          // Add as fallback, allocation added above
          fallbackKeys[-slot] = key;
        } else if (slot > 0) {
          // Use positive slots only when still free
          if (columnKeys[slot] == keySet.none) {
            columnKeys[slot] = key;
          }
        }
      }
    } catch (Throwable e) {
      // A failure, such as a slot past the column count, is logged; placements already made stay.
      ConfigStore
          .log(ExceptionInfo.format("Exception",
                              this,
                              "init",
                              e));
    }
  }
}
