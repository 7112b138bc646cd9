/*
 * Pairs an Android key code with a display name and registers each new instance in the shared
 * KeyTable at that code. nameOf then finds a name by code and gives an empty string when no key is
 * registered there.
 */
package unnamed;

public final class AndroidKey extends KeyBase {

    AndroidKey(int i, String s) {
        super(i, s);
        super.keyTable.setKey(super.getKeyId(), this);
    }

    public static String nameOf(int i) {
        KeyBase keyBase = KeyTable.getInstance().getKey(i);
        if (keyBase != null) {
            return keyBase.getKeyName();
        } else {
            TextSettings.getInstance().getClass();
            return "";
        }
    }

    @Override
    public final String toString() {
        return (new StringBuilder()).append("AndroidGameKey: ").append(super.toString()).toString();
    }
}
