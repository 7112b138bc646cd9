package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Turns a batch of messages into bytes for the server and back; the subclass gives the format.
 */
public abstract class ListCodec {

    /**
     * Adds the messages read from the stream to the list and returns the list.
     */
    public abstract ObjectList read(DataInputStream stream, ObjectList messages) throws IOException;

    public abstract void write(ObjectList messages, DataOutputStream stream) throws IOException;
}
