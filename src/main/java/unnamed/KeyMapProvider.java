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

        KeyMap map = new KeyMap();

        // Physical Keypad
        map.link(keySet.up, keys.upKey);
        map.link(keySet.down, keys.downKey);
        map.link(keySet.left, keys.leftKey);
        map.link(keySet.right, keys.rightKey);
        map.link(keySet.center, keys.centerKey);

        // Touch Screen
        TouchButtonConfig touchButtons = TouchButtonConfig.getInstance();
        // Touch buttons link to the same game keys as the keypad, so one game key has two sources;
        // center gets no touch link.
        map.link(keySet.up, touchButtons.upButton);
        map.link(keySet.left, touchButtons.leftButton);
        map.link(keySet.right, touchButtons.rightButton);
        map.link(keySet.down, touchButtons.downButton);

        // Sets map
        keyMap = map;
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
