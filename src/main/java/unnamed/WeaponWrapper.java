package unnamed;

public final class WeaponWrapper extends ValueAccumulator {

    private final PointsText weapon;

    public final PointsText getWeapon() {
        return this.weapon;
    }

    @Override
    public final void add(int score) {

        // Every add updates the base total and the shown points together.
        super.add(score);
        this.weapon.advance(score);
    }

    public WeaponWrapper(PointsText weapon2) {

        this.weapon = weapon2;
        // The displayed points start at zero.
        this.weapon.setPosition(0);
    }
}
