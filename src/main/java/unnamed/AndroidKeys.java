/*
 * Creates one AndroidKey per Android key code as instance fields. Since each AndroidKey registers
 * itself in KeyTable, building an AndroidKeys fills the table. The shared instance is built when
 * the class is first initialised, so the first getInstance() call registers every key. The is*
 * helpers test key objects by identity against this instance's fields, giving callers a fixed list
 * of navigation and confirm keys.
 */
package unnamed;

import android.view.KeyEvent;

public final class AndroidKeys {
    /**
     * Each code must be below KeyTable's size, which comes from IntegerPool, or the registering
     * array write throws ArrayIndexOutOfBoundsException.
     */
    public AndroidKey unknownKey = new AndroidKey(KeyEvent.KEYCODE_UNKNOWN, "UNKNOWN");
    public AndroidKey softLeftKey = new AndroidKey(KeyEvent.KEYCODE_SOFT_LEFT, "SOFT_LEFT");
    public AndroidKey softRightKey = new AndroidKey(KeyEvent.KEYCODE_SOFT_RIGHT, "SOFT_RIGHT");
    public AndroidKey homeKey = new AndroidKey(KeyEvent.KEYCODE_HOME, "HOME");
    public AndroidKey backKey = new AndroidKey(KeyEvent.KEYCODE_BACK, "BACK");
    public AndroidKey callKey = new AndroidKey(KeyEvent.KEYCODE_CALL, "CALL");
    public AndroidKey endCallKey = new AndroidKey(KeyEvent.KEYCODE_ENDCALL, "ENDCALL");
    /**
     * Digit, star and pound names come from KeyLabels rather than literals.
     */
    public AndroidKey digit0Key = new AndroidKey(KeyEvent.KEYCODE_0, KeyLabels.getInstance().zero);
    public AndroidKey digit1Key = new AndroidKey(KeyEvent.KEYCODE_1, KeyLabels.getInstance().one);
    public AndroidKey digit2Key = new AndroidKey(KeyEvent.KEYCODE_2, KeyLabels.getInstance().two);
    public AndroidKey digit3Key = new AndroidKey(KeyEvent.KEYCODE_3, KeyLabels.getInstance().three);
    public AndroidKey digit4Key = new AndroidKey(KeyEvent.KEYCODE_4, KeyLabels.getInstance().four);
    public AndroidKey digit5Key = new AndroidKey(KeyEvent.KEYCODE_5, KeyLabels.getInstance().five);
    public AndroidKey digit6Key = new AndroidKey(KeyEvent.KEYCODE_6, KeyLabels.getInstance().six);
    public AndroidKey digit7Key = new AndroidKey(KeyEvent.KEYCODE_7, KeyLabels.getInstance().seven);
    public AndroidKey digit8Key = new AndroidKey(KeyEvent.KEYCODE_8, KeyLabels.getInstance().eight);
    public AndroidKey digit9Key = new AndroidKey(KeyEvent.KEYCODE_9, KeyLabels.getInstance().nine);
    public AndroidKey starKey = new AndroidKey(KeyEvent.KEYCODE_STAR, KeyLabels.getInstance().star);
    public AndroidKey poundKey = new AndroidKey(KeyEvent.KEYCODE_POUND, KeyLabels.getInstance().pound);
    public AndroidKey upKey = new AndroidKey(KeyEvent.KEYCODE_DPAD_UP, "UP");
    public AndroidKey downKey = new AndroidKey(KeyEvent.KEYCODE_DPAD_DOWN, "DOWN");
    public AndroidKey leftKey = new AndroidKey(KeyEvent.KEYCODE_DPAD_LEFT, "LEFT");
    public AndroidKey rightKey = new AndroidKey(KeyEvent.KEYCODE_DPAD_RIGHT, "RIGHT");
    public AndroidKey centerKey = new AndroidKey(KeyEvent.KEYCODE_DPAD_CENTER, "CENTER");
    public AndroidKey volumeUpKey = new AndroidKey(KeyEvent.KEYCODE_VOLUME_UP, "VOLUME_UP");
    public AndroidKey volumeDownKey = new AndroidKey(KeyEvent.KEYCODE_VOLUME_DOWN, "VOLUME_DOWN");
    public AndroidKey powerKey = new AndroidKey(KeyEvent.KEYCODE_POWER, "POWER");
    public AndroidKey cameraKey = new AndroidKey(KeyEvent.KEYCODE_CAMERA, "CAMERA");
    public AndroidKey clearKey = new AndroidKey(KeyEvent.KEYCODE_CLEAR, "CLEAR");
    public AndroidKey aKey = new AndroidKey(KeyEvent.KEYCODE_A, "A");
    public AndroidKey bKey = new AndroidKey(KeyEvent.KEYCODE_B, "B");
    public AndroidKey cKey = new AndroidKey(KeyEvent.KEYCODE_C, "C");
    public AndroidKey dKey = new AndroidKey(KeyEvent.KEYCODE_D, "D");
    public AndroidKey eKey = new AndroidKey(KeyEvent.KEYCODE_E, "E");
    public AndroidKey fKey = new AndroidKey(KeyEvent.KEYCODE_F, "F");
    public AndroidKey gKey = new AndroidKey(KeyEvent.KEYCODE_G, "G");
    public AndroidKey hKey = new AndroidKey(KeyEvent.KEYCODE_H, "H");
    public AndroidKey iKey = new AndroidKey(KeyEvent.KEYCODE_I, "I");
    public AndroidKey jKey = new AndroidKey(KeyEvent.KEYCODE_J, "J");
    public AndroidKey kKey = new AndroidKey(KeyEvent.KEYCODE_K, "K");
    public AndroidKey lKey = new AndroidKey(KeyEvent.KEYCODE_L, "L");
    public AndroidKey mKey = new AndroidKey(KeyEvent.KEYCODE_M, "M");
    public AndroidKey nKey = new AndroidKey(KeyEvent.KEYCODE_N, "N");
    public AndroidKey oKey = new AndroidKey(KeyEvent.KEYCODE_O, "O");
    public AndroidKey pKey = new AndroidKey(KeyEvent.KEYCODE_P, "P");
    public AndroidKey qKey = new AndroidKey(KeyEvent.KEYCODE_Q, "Q");
    public AndroidKey rKey = new AndroidKey(KeyEvent.KEYCODE_R, "R");
    public AndroidKey sKey = new AndroidKey(KeyEvent.KEYCODE_S, "S");
    public AndroidKey tKey = new AndroidKey(KeyEvent.KEYCODE_T, "T");
    public AndroidKey uKey = new AndroidKey(KeyEvent.KEYCODE_U, "U");
    public AndroidKey vKey = new AndroidKey(KeyEvent.KEYCODE_V, "V");
    public AndroidKey wKey = new AndroidKey(KeyEvent.KEYCODE_W, "W");
    public AndroidKey xKey = new AndroidKey(KeyEvent.KEYCODE_X, "X");
    public AndroidKey yKey = new AndroidKey(KeyEvent.KEYCODE_Y, "Y");
    public AndroidKey zKey = new AndroidKey(KeyEvent.KEYCODE_Z, "Z");
    public AndroidKey commaKey = new AndroidKey(KeyEvent.KEYCODE_COMMA, "COMMA");
    /**
     * Instance initialisers run in textual order with the field initialisers, so periodKey is
     * created after commaKey and before altLeftKey.
     */
    public AndroidKey periodKey;
    {
        Tracer.getInstance().getClass();
        // Unlike the other punctuation keys its name is ".", so nameOf on the period code gives
        // ".".
        periodKey = new AndroidKey(KeyEvent.KEYCODE_PERIOD, ".");
    }
    public AndroidKey altLeftKey = new AndroidKey(KeyEvent.KEYCODE_ALT_LEFT, "ALT_LEFT");
    public AndroidKey altRightKey = new AndroidKey(KeyEvent.KEYCODE_ALT_RIGHT, "ALT_RIGHT");
    public AndroidKey shiftLeftKey = new AndroidKey(KeyEvent.KEYCODE_SHIFT_LEFT, "SHIFT_LEFT");
    public AndroidKey shiftRightKey = new AndroidKey(KeyEvent.KEYCODE_SHIFT_RIGHT, "SHIFT_RIGHT");
    public AndroidKey tabKey = new AndroidKey(KeyEvent.KEYCODE_TAB, "TAB");
    public AndroidKey spaceKey = new AndroidKey(KeyEvent.KEYCODE_SPACE, "SPACE");
    public AndroidKey symKey = new AndroidKey(KeyEvent.KEYCODE_SYM, "SYM");
    public AndroidKey explorerKey = new AndroidKey(KeyEvent.KEYCODE_EXPLORER, "EXPLORER");
    public AndroidKey envelopeKey = new AndroidKey(KeyEvent.KEYCODE_ENVELOPE, "ENVELOPE");
    public AndroidKey enterKey = new AndroidKey(KeyEvent.KEYCODE_ENTER, "ENTER");
    public AndroidKey deleteKey = new AndroidKey(KeyEvent.KEYCODE_DEL, "DEL");
    public AndroidKey graveKey = new AndroidKey(KeyEvent.KEYCODE_GRAVE, "GRAVE");
    public AndroidKey minusKey = new AndroidKey(KeyEvent.KEYCODE_MINUS, "MINUS");
    public AndroidKey equalsKey = new AndroidKey(KeyEvent.KEYCODE_EQUALS, "EQUALS");
    public AndroidKey leftBracketKey = new AndroidKey(KeyEvent.KEYCODE_LEFT_BRACKET, "LEFT_BRACKET");
    public AndroidKey rightBracketKey = new AndroidKey(KeyEvent.KEYCODE_RIGHT_BRACKET, "RIGHT_BRACKET");
    public AndroidKey backslashKey = new AndroidKey(KeyEvent.KEYCODE_BACKSLASH, "BACKSLASH");
    public AndroidKey semicolonKey = new AndroidKey(KeyEvent.KEYCODE_SEMICOLON, "SEMICOLON");
    public AndroidKey apostropheKey = new AndroidKey(KeyEvent.KEYCODE_APOSTROPHE, "APOSTROPHE");
    public AndroidKey slashKey = new AndroidKey(KeyEvent.KEYCODE_SLASH, "SLASH");
    public AndroidKey atKey = new AndroidKey(KeyEvent.KEYCODE_AT, "AT");
    public AndroidKey numKey = new AndroidKey(KeyEvent.KEYCODE_NUM, "NUM");
    public AndroidKey headsetHookKey = new AndroidKey(KeyEvent.KEYCODE_HEADSETHOOK, "HEADSETHOOK");
    public AndroidKey focusKey = new AndroidKey(KeyEvent.KEYCODE_FOCUS, "FOCUS");
    public AndroidKey plusKey = new AndroidKey(KeyEvent.KEYCODE_PLUS, "PLUS");
    public AndroidKey menuKey = new AndroidKey(KeyEvent.KEYCODE_MENU, "MENU");
    public AndroidKey notificationKey = new AndroidKey(KeyEvent.KEYCODE_NOTIFICATION, "NOTIFICATION");
    public AndroidKey searchKey = new AndroidKey(KeyEvent.KEYCODE_SEARCH, "SEARCH");

    /**
     * Created during class initialisation; this construction is what registers all keys in
     * KeyTable.
     */
    private static final AndroidKeys instance = new AndroidKeys();

    /**
     * Each further call builds fresh AndroidKey objects that overwrite the KeyTable slots, so
     * table lookups would no longer return the singleton's field objects.
     */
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
     * Always false.
     */
    public static boolean isEnabled() {
        return false;
    }

    /**
     * The comparisons are by reference, so only the exact objects held by this instance match.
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
     * Accepts the same keys as isSelect plus the call key.
     */
    public final boolean isConfirm(KeyBase key) {
        return key == centerKey || key == enterKey || key == callKey;
    }
}
