/*
 * Reads and writes a batch of actor messages as a signed short count followed by that many
 * records, each starting with a one-byte tag. read dispatches on the tag (6 new player, 7 tank
 * update, 8 actor state, 9 tank destroyed). It fills a new message in the same field order as that
 * class's write and appends it to the caller's list, which it returns. write emits the list size,
 * then lets each message write its own record.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class MessageCodec extends ListCodec {
    public MessageCodec() {
        super();
    }

    @Override
    public final ObjectList read(DataInputStream stream, ObjectList messages) throws IOException {
        // The message count is a signed short and wraps around like one
        for (short count = stream.readShort(); count != 0; --count) {
            // Any tag other than 6 to 9 adds no message for that loop pass.
            byte type = stream.readByte();
            // Tags 6 and 8 carry the session id as a short, while tags 7 and 9 carry it as an int.
            // Each branch must match its class's write field for field, or every later record in
            // the batch is read from the wrong offset.
            if (type == 6) {
                ConfigStore.log(null);
                NewPlayerMessage newPlayerMessage = new NewPlayerMessage();
                newPlayerMessage.setActorSessionId(stream.readShort());
                newPlayerMessage.setX(stream.readInt());
                newPlayerMessage.setY(stream.readInt());
                newPlayerMessage.setUsername(stream.readUTF());
                messages.add(newPlayerMessage);
            } else if (type == 7) {
                TankUpdateMessage updateMessage = new TankUpdateMessage();
                updateMessage.setActorSessionId(stream.readInt());
                updateMessage.setX(stream.readInt());
                updateMessage.setY(stream.readInt());
                updateMessage.setSpeedX(stream.readInt());
                updateMessage.setSpeedY(stream.readInt());
                AngleState aim = updateMessage.getAim();
                aim.setAngle(stream.readShort());
                aim.setFiringAngle(stream.readShort());
                aim.setFiring(stream.readShort());
                messages.add(updateMessage);
            } else if (type == 8) {
                ActorStateMessage stateMessage = new ActorStateMessage();
                stateMessage.setActorSessionId(stream.readShort());
                stateMessage.setX(stream.readInt());
                stateMessage.setAngle(stream.readInt());
                stateMessage.setY(stream.readInt());
                messages.add(stateMessage);
            } else if (type == 9) {
                TankDestroyedMessage destroyedMessage = new TankDestroyedMessage();
                destroyedMessage.setActorSessionId(stream.readInt());
                destroyedMessage.setLastModifiedBySessionId(stream.readInt());
                destroyedMessage.setHealth(stream.readInt());
                destroyedMessage.setLife(stream.readShort());
                destroyedMessage.setDestroyed(stream.readBoolean());
                messages.add(destroyedMessage);
            }
        }

        return messages;
    }

    @Override
    public final void write(ObjectList messages, DataOutputStream stream) throws IOException {
        // Each element is cast to ActorMessage as it is written, so an element of another type
        // throws ClassCastException after the count and the earlier records are already on the
        // stream.
        int size = messages.size();
        stream.writeShort(size);
        int index = 0;
        while (index < size) {
            ((ActorMessage) messages.get(index)).write(stream);
            ++index;
        }

    }
}
