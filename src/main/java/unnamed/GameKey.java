/*
 * KeyBase for game actions; unlike AndroidKey it does not register itself in KeyTable, and
 * toString prefixes "GameKey ".
 */
package unnamed;

public final class GameKey extends KeyBase {
    protected GameKey(int i, String s) {
        super(i, s);
    }

    @Override
    public final String toString() {
        return (new StringBuilder()).append("GameKey ").append(super.toString()).toString();
    }
}
