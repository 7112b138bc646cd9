/*
 * Announces a player by session id, position and username. write emits tag 6, the session id as a
 * short, x and y as ints, and the name via writeUTF. handle puts the message on the shared
 * NewPlayerMessageQueue for later polling.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

public final class NewPlayerMessage extends PositionedMessage {
    private String username;

    public NewPlayerMessage() {
        super();
        TextSettings.getInstance();
        // Starting as an empty string rather than null lets writeUTF and toString work on a
        // message whose name was never set.
        this.username = "";
    }

    public final String getUsername() {
        return this.username;
    }

    @Override
    public final void write(DataOutputStream stream) throws IOException {
        String description = "Encoding: " + this.toString();
        ConfigStore.log(null);
        stream.writeByte(6);
        stream.writeShort(this.getActorSessionId());
        stream.writeInt(this.getX());
        stream.writeInt(this.getY());
        stream.writeUTF(this.username);
    }

    public final void setUsername(String username) {
        this.username = username;
    }

    @Override
    public final int getType() {
        // Type number 1 is separate from the wire tag 6.
        return 1;
    }

    @Override
    public final void handle() {
        NewPlayerMessageQueue.getInstance().add(this);
    }

    @Override
    public final String toString() {
        return super.toString() + " username: " + this.username;
    }
}
