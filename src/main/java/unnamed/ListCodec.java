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
    public abstract ButtonList read(DataInputStream stream, ButtonList messages) throws IOException;

    public abstract void write(ButtonList messages, DataOutputStream stream) throws IOException;
}
