package unnamed;

import android.content.Context;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The saved games: each is the settings table of a game (GameControl.getSettings, e.g.
 * {"LEVEL"="3"}), kept as a file "save_N" in the app's private storage, and listed in order of N.
 * refresh lists the files, open reads them; a save is written as soon as it is made or removed.
 * Storage failures are logged, not thrown: the midlet closes the app on any exception from a
 * command, and a lost save should not take the game with it.
 */
public final class SaveSlots {

    private static final SaveSlots INSTANCE = new SaveSlots();

    private static final String PREFIX = "save_";

    /** The Slots, in order of number. */
    private final Vector slots = new Vector();

    private final AutoSave autoSave = new AutoSave(this);

    /** The slot the autosave writes over, or null before its first save. */
    private Slot autoSlot;

    private SaveSlots() {
    }

    public static SaveSlots getSaves() {
        return INSTANCE;
    }

    public final AutoSave getAutoSave() {
        return this.autoSave;
    }

    /**
     * Lists the saves in storage again. Those already read keep their contents.
     */
    public final synchronized void refresh() {
        final Context context = AppContextProvider.getInstance().getContext();
        if (context == null) {
            // No storage to list before the activity hands in its context.
            return;
        }
        final Vector listed = new Vector();
        final String[] names = context.fileList();
        for (int i = 0; i < names.length; i++) {
            if (names[i].startsWith(PREFIX)) {
                try {
                    final int number = Integer.parseInt(names[i].substring(PREFIX.length()));
                    final Slot known = find(number);
                    insert(listed, known != null ? known : new Slot(number));
                } catch (NumberFormatException e) {
                    // Another file with the same start.
                }
            }
        }
        this.slots.removeAllElements();
        for (int i = 0; i < listed.size(); i++) {
            this.slots.addElement(listed.elementAt(i));
        }
    }

    /**
     * Reads the listed saves not read yet. One that cannot be read is logged and left off the
     * list, so every listed save can be loaded.
     */
    public final synchronized void open() {
        for (int i = this.slots.size() - 1; i >= 0; i--) {
            final Slot slot = (Slot) this.slots.elementAt(i);
            if (slot.contents == null) {
                try {
                    slot.contents = read(slot.number);
                } catch (Exception e) {
                    ConfigStore.log(ExceptionInfo.format("Exception", this, "open", e));
                    this.slots.removeElementAt(i);
                }
            }
        }
    }

    public final synchronized int size() {
        return this.slots.size();
    }

    /**
     * A copy of the settings saved in the slot at index, for the game to start from. A save that
     * cannot be read gives no settings, so the game starts from its defaults.
     */
    public final synchronized Hashtable load(final int index) {
        final Slot slot = (Slot) this.slots.elementAt(index);
        if (slot.contents == null) {
            try {
                slot.contents = read(slot.number);
            } catch (Exception e) {
                ConfigStore.log(ExceptionInfo.format("Exception", this, "load", e));
                return new Hashtable();
            }
        }
        return copy(slot.contents);
    }

    /**
     * Whether the save at index is the one the autosave writes over.
     */
    public final synchronized boolean isAutoSave(final int index) {
        return this.slots.elementAt(index) == this.autoSlot;
    }

    /**
     * Deletes the save at index from storage.
     */
    public final synchronized void remove(final int index) {
        final Slot slot = (Slot) this.slots.elementAt(index);
        this.slots.removeElementAt(index);
        delete(slot.number);
    }

    /**
     * Writes every save again, numbered from first on, so the gaps that removals leave close up.
     * All are read before any is written, since a new number may be an old one's.
     */
    public final synchronized void store(final int first) {
        try {
            for (int i = 0; i < this.slots.size(); i++) {
                final Slot slot = (Slot) this.slots.elementAt(i);
                if (slot.contents == null) {
                    slot.contents = read(slot.number);
                }
            }
            for (int i = 0; i < this.slots.size(); i++) {
                final Slot slot = (Slot) this.slots.elementAt(i);
                final int number = first + i;
                if (slot.number != number) {
                    write(number, slot.contents);
                    delete(slot.number);
                    slot.number = number;
                }
            }
        } catch (Exception e) {
            ConfigStore.log(ExceptionInfo.format("Exception", this, "store", e));
        }
    }

    /**
     * Keeps the settings as a new save after the others.
     */
    public final synchronized void save(final Hashtable settings) {
        final int number = this.slots.isEmpty()
                ? 1 : ((Slot) this.slots.lastElement()).number + 1;
        final Slot slot = new Slot(number);
        slot.contents = copy(settings);
        try {
            write(number, slot.contents);
            this.slots.addElement(slot);
        } catch (Exception e) {
            ConfigStore.log(ExceptionInfo.format("Exception", this, "save", e));
        }
    }

    /**
     * Keeps the settings in the autosave's own slot, made on its first save and written over on
     * the next ones while the player keeps it.
     */
    final synchronized void autoSave(final Hashtable settings) {
        if (this.autoSlot == null || !this.slots.contains(this.autoSlot)) {
            final int count = this.slots.size();
            save(settings);
            if (this.slots.size() > count) {
                this.autoSlot = (Slot) this.slots.lastElement();
            }
        } else {
            this.autoSlot.contents = copy(settings);
            try {
                write(this.autoSlot.number, this.autoSlot.contents);
            } catch (Exception e) {
                ConfigStore.log(ExceptionInfo.format("Exception", this, "autoSave", e));
            }
        }
    }

    private static void delete(final int number) {
        AppContextProvider.getInstance().getContext().deleteFile(PREFIX + number);
    }

    private Slot find(final int number) {
        for (int i = 0; i < this.slots.size(); i++) {
            final Slot slot = (Slot) this.slots.elementAt(i);
            if (slot.number == number) {
                return slot;
            }
        }
        return null;
    }

    private static void insert(final Vector list, final Slot slot) {
        int index = list.size();
        while (index > 0 && ((Slot) list.elementAt(index - 1)).number > slot.number) {
            index--;
        }
        list.insertElementAt(slot, index);
    }

    private static Hashtable copy(final Hashtable settings) {
        final Hashtable copy = new Hashtable();
        final Enumeration keys = settings.keys();
        while (keys.hasMoreElements()) {
            final Object key = keys.nextElement();
            copy.put(key, settings.get(key));
        }
        return copy;
    }

    /**
     * A count, then each key and value as text.
     */
    private static Hashtable read(final int number) throws IOException {
        final DataInputStream in =
                new DataInputStream(FileStore.getInstance().openInput(PREFIX + number));
        try {
            final Hashtable settings = new Hashtable();
            for (int count = in.readInt(); count > 0; count--) {
                final String key = in.readUTF();
                settings.put(key, in.readUTF());
            }
            return settings;
        } finally {
            in.close();
        }
    }

    private static void write(final int number, final Hashtable settings) throws IOException {
        final DataOutputStream out =
                new DataOutputStream(FileStore.getInstance().openOutput(PREFIX + number));
        try {
            out.writeInt(settings.size());
            final Enumeration keys = settings.keys();
            while (keys.hasMoreElements()) {
                final Object key = keys.nextElement();
                out.writeUTF(key.toString());
                out.writeUTF(settings.get(key).toString());
            }
            out.flush();
        } finally {
            out.close();
        }
    }

    private static final class Slot {

        int number;

        /** Null until read. */
        Hashtable contents;

        Slot(final int number) {
            this.number = number;
        }
    }
}
