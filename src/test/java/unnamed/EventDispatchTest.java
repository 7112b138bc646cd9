/*
 * Exercises the MessageDispatcher singleton with Recorder listeners that log "name:message"
 * strings, checking that a duplicate add is delivered once, that a throwing listener does not stop
 * delivery to the rest, and that clear keeps only the first listener.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventDispatchTest {

    /**
     * Logs each message as its name, a colon and the text; built with a null log, handleMessage
     * throws a NullPointerException, which the failing-listener test relies on.
     */
    private static class Recorder implements MessageListener {
        private final List<String> log;
        private final String name;

        Recorder(final List<String> log, final String name) {
            this.log = log;
            this.name = name;
        }

        @Override
        public void handleMessage(final MessageEvent evt) {
            log.add(name + ":" + evt.getMessage());
        }

        @Override
        public void onEvent(final InputEvent evt) {
        }
    }

    private static MessageListener recorder(final List<String> log, final String name) {
        return new Recorder(log, name);
    }

    @Test
    public void everyListenerGetsTheMessageOnce() {
        final MessageDispatcher dispatcher = MessageDispatcher.getInstance();
        final List<String> log = new ArrayList<String>();
        final MessageListener first = recorder(log, "a");
        dispatcher.addListener(first);
        // The same listener is added twice, and the log shows it is called only once.
        dispatcher.addListener(first);
        dispatcher.addListener(recorder(log, "b"));
        // Only the message text is set; the other constructor arguments are null.
        dispatcher.fireEvent(new MessageEvent(null, "hit", null, null, null));
        assertEquals(List.of("a:hit", "b:hit"), log);
    }

    @Test
    public void aFailingListenerDoesNotStopTheOthers() {
        final MessageDispatcher dispatcher = MessageDispatcher.getInstance();
        final List<String> log = new ArrayList<String>();
        // The null log makes this listener throw on delivery, yet b is still reached afterwards.
        dispatcher.addListener(new Recorder(null, "broken"));
        dispatcher.addListener(recorder(log, "b"));
        dispatcher.fireEvent(new MessageEvent(null, "x", null, null, null));
        assertEquals(List.of("b:x"), log);
    }

    @Test
    public void clearKeepsOnlyTheFirstListener() {
        final MessageDispatcher dispatcher = MessageDispatcher.getInstance();
        final List<String> log = new ArrayList<String>();
        final MessageListener first = recorder(log, "a");
        dispatcher.addListener(first);
        dispatcher.addListener(recorder(log, "b"));
        // After clear, exactly one listener remains, and it is the first one added here.
        dispatcher.clear();
        assertEquals(1, dispatcher.getListeners().size());
        assertSame(first, dispatcher.getListeners().get(0));
    }
}
