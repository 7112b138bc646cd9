package unnamed;

/**
 * Singleton with one AndroidKey per Android KeyEvent key code from 0 to 84. Building it registers
 * every key in KeyTable, so KeyTable.size must exceed 84. Field initialisers run in declaration
 * order, so keys are created in id order.
 */
public final class AndroidKeys {
    public AndroidKey unknownKey = new AndroidKey(0, "UNKNOWN");
    public AndroidKey softLeftKey = new AndroidKey(1, "SOFT_LEFT");
    public AndroidKey softRightKey = new AndroidKey(2, "SOFT_RIGHT");
    public AndroidKey homeKey = new AndroidKey(3, "HOME");
    public AndroidKey backKey = new AndroidKey(4, "BACK");
    public AndroidKey callKey = new AndroidKey(5, "CALL");
    public AndroidKey endCallKey = new AndroidKey(6, "ENDCALL");
    /**
     * The digit, star and pound keys take their names from KeyLabels, not literals, and nameOf
     * returns those labels.
     */
    public AndroidKey digit0Key = new AndroidKey(7, KeyLabels.getInstance().zero);
    public AndroidKey digit1Key = new AndroidKey(8, KeyLabels.getInstance().one);
    public AndroidKey digit2Key = new AndroidKey(9, KeyLabels.getInstance().two);
    public AndroidKey digit3Key = new AndroidKey(10, KeyLabels.getInstance().three);
    public AndroidKey digit4Key = new AndroidKey(11, KeyLabels.getInstance().four);
    public AndroidKey digit5Key = new AndroidKey(12, KeyLabels.getInstance().five);
    public AndroidKey digit6Key = new AndroidKey(13, KeyLabels.getInstance().six);
    public AndroidKey digit7Key = new AndroidKey(14, KeyLabels.getInstance().seven);
    public AndroidKey digit8Key = new AndroidKey(15, KeyLabels.getInstance().eight);
    public AndroidKey digit9Key = new AndroidKey(16, KeyLabels.getInstance().nine);
    public AndroidKey starKey = new AndroidKey(17, KeyLabels.getInstance().star);
    public AndroidKey poundKey = new AndroidKey(18, KeyLabels.getInstance().pound);
    public AndroidKey upKey = new AndroidKey(19, "UP");
    public AndroidKey downKey = new AndroidKey(20, "DOWN");
    public AndroidKey leftKey = new AndroidKey(21, "LEFT");
    public AndroidKey rightKey = new AndroidKey(22, "RIGHT");
    public AndroidKey centerKey = new AndroidKey(23, "CENTER");
    public AndroidKey volumeUpKey = new AndroidKey(24, "VOLUME_UP");
    public AndroidKey volumeDownKey = new AndroidKey(25, "VOLUME_DOWN");
    public AndroidKey powerKey = new AndroidKey(26, "POWER");
    public AndroidKey cameraKey = new AndroidKey(27, "CAMERA");
    public AndroidKey clearKey = new AndroidKey(28, "CLEAR");
    public AndroidKey aKey = new AndroidKey(29, "A");
    public AndroidKey bKey = new AndroidKey(30, "B");
    public AndroidKey cKey = new AndroidKey(31, "C");
    public AndroidKey dKey = new AndroidKey(32, "D");
    public AndroidKey eKey = new AndroidKey(33, "E");
    public AndroidKey fKey = new AndroidKey(34, "F");
    public AndroidKey gKey = new AndroidKey(35, "G");
    public AndroidKey hKey = new AndroidKey(36, "H");
    public AndroidKey iKey = new AndroidKey(37, "I");
    public AndroidKey jKey = new AndroidKey(38, "J");
    public AndroidKey kKey = new AndroidKey(39, "K");
    public AndroidKey lKey = new AndroidKey(40, "L");
    public AndroidKey mKey = new AndroidKey(41, "M");
    public AndroidKey nKey = new AndroidKey(42, "N");
    public AndroidKey oKey = new AndroidKey(43, "O");
    public AndroidKey pKey = new AndroidKey(44, "P");
    public AndroidKey qKey = new AndroidKey(45, "Q");
    public AndroidKey rKey = new AndroidKey(46, "R");
    public AndroidKey sKey = new AndroidKey(47, "S");
    public AndroidKey tKey = new AndroidKey(48, "T");
    public AndroidKey uKey = new AndroidKey(49, "U");
    public AndroidKey vKey = new AndroidKey(50, "V");
    public AndroidKey wKey = new AndroidKey(51, "W");
    public AndroidKey xKey = new AndroidKey(52, "X");
    public AndroidKey yKey = new AndroidKey(53, "Y");
    public AndroidKey zKey = new AndroidKey(54, "Z");
    public AndroidKey commaKey = new AndroidKey(55, "COMMA");
    public AndroidKey periodKey;
    {
        Tracer.getInstance().getClass();
        periodKey = new AndroidKey(56, ".");
    }
    public AndroidKey altLeftKey = new AndroidKey(57, "ALT_LEFT");
    public AndroidKey altRightKey = new AndroidKey(58, "ALT_RIGHT");
    public AndroidKey shiftLeftKey = new AndroidKey(59, "SHIFT_LEFT");
    public AndroidKey shiftRightKey = new AndroidKey(60, "SHIFT_RIGHT");
    public AndroidKey tabKey = new AndroidKey(61, "TAB");
    public AndroidKey spaceKey = new AndroidKey(62, "SPACE");
    public AndroidKey symKey = new AndroidKey(63, "SYM");
    public AndroidKey explorerKey = new AndroidKey(64, "EXPLORER");
    public AndroidKey envelopeKey = new AndroidKey(65, "ENVELOPE");
    public AndroidKey enterKey = new AndroidKey(66, "ENTER");
    public AndroidKey deleteKey = new AndroidKey(67, "DEL");
    public AndroidKey graveKey = new AndroidKey(68, "GRAVE");
    public AndroidKey minusKey = new AndroidKey(69, "MINUS");
    public AndroidKey equalsKey = new AndroidKey(70, "EQUALS");
    public AndroidKey leftBracketKey = new AndroidKey(71, "LEFT_BRACKET");
    public AndroidKey rightBracketKey = new AndroidKey(72, "RIGHT_BRACKET");
    public AndroidKey backslashKey = new AndroidKey(73, "BACKSLASH");
    public AndroidKey semicolonKey = new AndroidKey(74, "SEMICOLON");
    public AndroidKey apostropheKey = new AndroidKey(75, "APOSTROPHE");
    public AndroidKey slashKey = new AndroidKey(76, "SLASH");
    public AndroidKey atKey = new AndroidKey(77, "AT");
    public AndroidKey numKey = new AndroidKey(78, "NUM");
    public AndroidKey headsetHookKey = new AndroidKey(79, "HEADSETHOOK");
    public AndroidKey focusKey = new AndroidKey(80, "FOCUS");
    public AndroidKey plusKey = new AndroidKey(81, "PLUS");
    public AndroidKey menuKey = new AndroidKey(82, "MENU");
    public AndroidKey notificationKey = new AndroidKey(83, "NOTIFICATION");
    public AndroidKey searchKey = new AndroidKey(84, "SEARCH");

    /**
     * The constructor is public. Every new instance builds fresh keys that replace this instance's
     * entries in KeyTable, and the is* checks compare by identity against their own fields.
     */
    private static final AndroidKeys instance = new AndroidKeys();

    public AndroidKeys() {

    }

    public static final AndroidKeys getInstance() {
        return instance;
    }

    public static void clearState() {
        Tracer.getInstance().getClass();
        ConfigStore.store(null);
    }

    /**
     * Always returns false.
     */
    public static boolean isEnabled() {
        return false;
    }

    /**
     * The is* checks use identity, so only the key objects held by this instance match, never
     * equal-named copies.
     */
    public final boolean isSelect(KeyBase key) {
        return key == enterKey || key == centerKey;
    }

    public final boolean isDelete(KeyBase key) {
        return key == deleteKey;
    }

    public final boolean isLeft(KeyBase key) {
        return key == leftKey;
    }

    public final boolean isRight(KeyBase key) {
        return key == rightKey;
    }

    public final boolean isUp(KeyBase key) {
        return key == upKey;
    }

    public final boolean isDown(KeyBase key) {
        return key == downKey;
    }

    /**
     * Unlike isSelect, this also accepts the call key.
     */
    public final boolean isConfirm(KeyBase key) {
        return key == centerKey || key == enterKey || key == callKey;
    }
}
