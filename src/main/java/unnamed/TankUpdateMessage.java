/*
 * Updates a tank's position, speed and aim. write emits tag 7, then the session id, x, y, speedX
 * and speedY as ints, then the aim's angle, firing angle and firing value as shorts.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

public final class TankUpdateMessage extends MovingMessage {
    /**
     * Final and created in the constructor, so MessageCodec fills the aim in place through getAim
     * instead of replacing it.
     */
    private final AngleState aim;

    public TankUpdateMessage() {
        super();
        this.aim = new AngleState();
    }

    @Override
    public final void write(DataOutputStream stream) throws IOException {
        stream.writeByte(7);
        stream.writeInt(this.getActorSessionId());
        stream.writeInt(this.getX());
        stream.writeInt(this.getY());
        stream.writeInt(this.getSpeedX());
        stream.writeInt(this.getSpeedY());
        stream.writeShort(this.aim.getAngle());
        stream.writeShort(this.aim.getFiringAngle());
        stream.writeShort(this.aim.getFiring());
    }

    @Override
    public final int getType() {
        // Type number 3 is separate from the wire tag 7.
        return 3;
    }

    public final AngleState getAim() {
        return this.aim;
    }

    @Override
    public final void handle() {
    }

    @Override
    public final String toString() {
        String text = super.toString();
        Tracer.getInstance();
        return text + " " + this.aim.toString();
    }
}
