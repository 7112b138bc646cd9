/*
 * Immutable pair of key id and name. It also keeps the shared KeyTable for subclasses; AndroidKey
 * uses it to register itself.
 */
package unnamed;

public class KeyBase {

    public KeyBase(int i, String s) {
        keyTable = KeyTable.getInstance();
        keyId = i;
        keyName = s;
    }

    public final int getKeyId() {
        return keyId;
    }

    public final String getKeyName() {
        return keyName;
    }

    @Override
    public String toString() {
        return (new StringBuilder()).append("Name: ").append(keyName).append(" Id: ").append(keyId).toString();
    }

    private int keyId;
    private String keyName;
    protected final KeyTable keyTable;
}
