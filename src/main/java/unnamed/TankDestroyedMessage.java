/*
 * Reports a tank's health, remaining life, destroyed flag, and the session id of the actor that
 * last changed it. write emits tag 9, then the actor and last-modifier session ids and health as
 * ints, life as a short and destroyed as a one-byte boolean. This is the order MessageCodec reads
 * for tag 9.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

public final class TankDestroyedMessage extends ActorMessage {
    private int health;
    private int lastModifiedBySessionId;
    private short life;
    /**
     * Until the codec or a caller sets them, destroyed stays false and the numeric fields stay 0.
     */
    private boolean destroyed;

    public TankDestroyedMessage() {
        super();
    }

    public final void setHealth(int health) {
        this.health = health;
    }

    @Override
    public final void write(DataOutputStream stream) throws IOException {
        stream.writeByte(9);
        // Unlike ActorStateMessage and NewPlayerMessage, this message writes the session id as a
        // full int.
        stream.writeInt(this.getActorSessionId());
        stream.writeInt(this.lastModifiedBySessionId);
        stream.writeInt(this.health);
        stream.writeShort(this.life);
        stream.writeBoolean(this.destroyed);
    }

    public final void setLife(short life) {
        this.life = life;
    }

    public final void setDestroyed(boolean destroyed) {
        this.destroyed = destroyed;
    }

    public final boolean isDestroyed() {
        return this.destroyed;
    }

    public final int getHealth() {
        return this.health;
    }

    public final void setLastModifiedBySessionId(int lastModifiedBySessionId) {
        this.lastModifiedBySessionId = lastModifiedBySessionId;
    }

    public final short getLife() {
        return this.life;
    }

    @Override
    public final int getType() {
        // Type number 4 is separate from the wire tag 9.
        return 4;
    }

    public final int getLastModifiedBySessionId() {
        return this.lastModifiedBySessionId;
    }

    @Override
    public final String toString() {
        String text = super.toString();
        Tracer.getInstance();
        SessionKeys.getInstance();
        Tracer.getInstance();
        return text + ":  LastModifiedByActorSessionId: " + this.lastModifiedBySessionId + " Life: " + ((int) this.life)
                + " Health: " + this.health + " isDestroyed: " + this.destroyed;
    }
}
