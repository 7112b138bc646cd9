/*
 * Unit with an Integer id that registers itself in UnitRegistry's slot of that id when built,
 * replacing any earlier occupant; ids must be 0 to 49.
 */
package unnamed;

public final class Unit {

    private Integer id;

    protected Unit(Integer id) {
        this.id = id;
        UnitRegistry.getInstance().getUnits()[id] = this;
    }

    public final Integer getId() {
        return id;
    }

    @Override
    public final String toString() {
        return id.toString();
    }
}
