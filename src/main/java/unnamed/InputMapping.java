package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;

/**
 * A named set of links from inputs (keys, touch buttons, swipes, trackball, tilt) to game keys.
 * initialize loads the set saved under the name and persist saves it; both then tell the map
 * change handler which map is in force.
 */
public class InputMapping {

    private final String name;

    private final KeyMap keyMap = new KeyMap();

    /** Null until setMapChangeHandler; then told of every load and save. */
    private MapChangeHandler handler;

    public InputMapping(final String name) {
        this.name = name;
    }

    public final KeyMap getKeyMap() {
        return this.keyMap;
    }

    /**
     * The links to start with when none are saved: this mapping's own. Subclasses build another
     * mapping's.
     */
    protected KeyMap createKeyMap() {
        return this.keyMap;
    }

    public final void setMapChangeHandler(final MapChangeHandler handler) {
        this.handler = handler;
    }

    /**
     * Creates the key events the inputs send, then loads the saved links. A missing or unreadable
     * save leaves the map as it was, with a count of 0; only an unreadable one is logged.
     */
    public void initialize() throws IOException, AppException {
        GameKeyEventTable.getInstance().fillTable();
        DataInputStream in = null;
        try {
            in = new DataInputStream(FileStore.getInstance().openInput(this.name));
            final GameKeyRegistry gameKeys = GameKeyRegistry.getInstance();
            final KeyTable keys = KeyTable.getInstance();
            for (int count = in.readInt(); count > 0; count--) {
                final GameKey from = gameKeys.getKey(in.readShort());
                final KeyBase to = keys.getKey(in.readShort());
                // Links to keys this build no longer has are dropped.
                if (from != null && to != null) {
                    this.keyMap.link(from, to);
                }
            }
        } catch (FileNotFoundException e) {
            // Nothing saved yet: the first start.
        } catch (Exception e) {
            ConfigStore.log(ExceptionInfo.format("Exception", this, "initialize", e));
        } finally {
            StreamCloser.getInstance().closeQuietly(in);
        }
        notifyHandler();
    }

    /**
     * The number of links from game keys to inputs.
     */
    public final int getMappingCount() {
        int count = 0;
        final Enumeration lists = this.keyMap.getTable().elements();
        while (lists.hasMoreElements()) {
            count += ((ObjectList) lists.nextElement()).size();
        }
        return count;
    }

    /**
     * Saves the links as pairs of game key and input codes. A failed save is logged; the map is in
     * force either way.
     */
    public final void persist() {
        DataOutputStream out = null;
        try {
            out = new DataOutputStream(FileStore.getInstance().openOutput(this.name));
            final ObjectList pairs = new ObjectList();
            final Enumeration froms = this.keyMap.getTable().keys();
            while (froms.hasMoreElements()) {
                final KeyBase from = (KeyBase) froms.nextElement();
                final ObjectList tos = this.keyMap.getLinks(from);
                for (int i = 0; i < tos.size(); i++) {
                    pairs.add(from);
                    pairs.add(tos.get(i));
                }
            }
            out.writeInt(pairs.size() / 2);
            for (int i = 0; i < pairs.size(); i++) {
                out.writeShort(((KeyBase) pairs.get(i)).getKeyId());
            }
            out.flush();
        } catch (Exception e) {
            ConfigStore.log(ExceptionInfo.format("Exception", this, "persist", e));
        } finally {
            StreamCloser.getInstance().closeQuietly(out);
        }
        notifyHandler();
    }

    private void notifyHandler() {
        if (this.handler != null) {
            final MapEvent event = new MapEvent(this);
            event.setMap(this.keyMap);
            this.handler.onMapChanged(event);
        }
    }
}
