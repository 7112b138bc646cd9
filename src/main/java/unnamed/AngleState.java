/*
 * Holds three shorts for a tank's aim: angle, firing angle and a firing value, which
 * TankUpdateMessage writes and MessageCodec reads back in that order.
 */
package unnamed;

public final class AngleState {
    private short angle;
    private short firing;
    private short firingAngle;

    public AngleState() {
        super();
        // A new state starts with firing at Short.MIN_VALUE (-32768), while angle and firingAngle
        // keep the default 0.
        this.firing = Short.MIN_VALUE;
    }

    public final short getAngle() {
        return this.angle;
    }

    public final void setAngle(short angle) {
        this.angle = angle;
    }

    public final short getFiringAngle() {
        return this.firingAngle;
    }

    public final void setFiringAngle(short firingAngle) {
        this.firingAngle = firingAngle;
    }

    public final short getFiring() {
        return this.firing;
    }

    public final void setFiring(short firing) {
        this.firing = firing;
    }

    @Override
    public final String toString() {
        String className = this.getClass().getName();
        Tracer.getInstance();
        return className + ": Angle: " + ((int) this.angle) + " FiringAngle: " + ((int) this.firingAngle) + " isFiring: "
                + ((int) this.firing);
    }
}
