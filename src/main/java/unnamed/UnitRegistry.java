/*
 * Shared table of 50 unit slots indexed by id plus a default unit; getUnits returns the array
 * itself and empty slots read null.
 */
package unnamed;

public final class UnitRegistry {

    private static final UnitRegistry instance = new UnitRegistry();

    public static UnitRegistry getInstance() {
        return instance;
    }
    public Unit defaultUnit;
    private final Unit[] units = new Unit[50];

    public final Unit getUnit(int index) {
        return units[index];
    }

    public final Unit[] getUnits() {
        return units;
    }    
}
