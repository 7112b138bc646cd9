/*
 * Base for actor messages, holding the actor session id that subclasses write to the stream; write
 * and handle do nothing and getType returns -1 unless a subclass overrides them.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

public class ActorMessage {
    /**
     * Filled by MessageCodec when reading; subclasses write it as a short or as an int depending
     * on the message kind.
     */
    private int actorSessionId;

    public ActorMessage() {
        super();
    }

    public void write(DataOutputStream stream) throws IOException {
    }

    public int getType() {
        return -1;
    }

    public final void setActorSessionId(int actorSessionId) {
        this.actorSessionId = actorSessionId;
    }

    public final int getActorSessionId() {
        return this.actorSessionId;
    }

    public void handle() {
    }

    @Override
    public String toString() {
        SessionKeys.getInstance();
        Tracer.getInstance();
        return "ActorSessionId: " + this.actorSessionId + " Type: " + this.getClass().getName();
    }
}
