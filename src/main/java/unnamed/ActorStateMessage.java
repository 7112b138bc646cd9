/*
 * Carries an actor's x, y and angle; write emits tag byte 8, then the session id as a short, then
 * x, angle and y as ints, the same order MessageCodec.read uses for tag 8.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

public final class ActorStateMessage extends ActorMessage {
    private int angle;
    private int x;
    private int y;

    public ActorStateMessage() {
        super();
        this.x = 0;
        this.y = 0;
        this.angle = 0;
    }

    public final int getX() {
        return this.x;
    }

    /**
     * Returns the stored value so a caller can assign and use it in one expression.
     */
    public final int setX(int x) {
        this.x = x;
        return x;
    }

    @Override
    public final void write(DataOutputStream stream) throws IOException {
        stream.writeByte(8);
        stream.writeShort(this.getActorSessionId());
        stream.writeInt(this.x);
        stream.writeInt(this.angle);
        stream.writeInt(this.y);
    }

    public final void setAngle(int angle) {
        this.angle = angle;
    }

    public final int getAngle() {
        return this.angle;
    }

    public final void setY(int y) {
        this.y = y;
    }

    @Override
    public final int getType() {
        // The type number 2 is separate from the wire tag 8 written by write.
        return 2;
    }

    @Override
    public final void handle() {
    }

    public final int getY() {
        return this.y;
    }
}
