package unnamed;

/**
 * Gets <code>KeyMap</code> instance
 *
 */
public final class KeyMapProvider {

  /** Map */
  private static KeyMap keyMap = null;

  /** Instance */
  private static final KeyMapProvider instance = new KeyMapProvider();

  /**
   * Builds the key map once and returns it
   *
   * @return key map, or <code>null</code> if building failed
   */
  public static KeyMap buildKeyMap() {

    try {
      // Built once and cached; the field is set only after every link succeeds, so a partial map
      // is never returned.
      if (keyMap == null) {

        GameActionKeys keySet = GameActionKeys.getInstance();

        AndroidKeys keys = AndroidKeys.getInstance();

        KeyMap m = new KeyMap();

        // Physical Keypad
        m.link(keySet.up, keys.upKey);
        m.link(keySet.down, keys.downKey);
        m.link(keySet.left, keys.leftKey);
        m.link(keySet.right, keys.rightKey);
        m.link(keySet.center, keys.centerKey);

        // Touch Screen
        TouchButtonConfig tbc = TouchButtonConfig.getInstance();
        // Touch buttons link to the same game keys as the keypad, so one game key has two sources;
        // center gets no touch link.
        m.link(keySet.up, tbc.upButton);
        m.link(keySet.left, tbc.leftButton);
        m.link(keySet.right, tbc.rightButton);
        m.link(keySet.down, tbc.downButton);

        // Sets map
        keyMap = m;
      }
    } catch (Exception e) {
      // On failure the map stays null, so the next call tries the build again.
      ConfigStore
          .log(ExceptionInfo.format("Exception",
                             instance,
                             "getInstance",
                             e));
    }

    return keyMap;
  }
}
