package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The login names and passwords the player chose to keep, by account number, so the login form
 * can be filled in next time. They live in one file in the app's private storage (no other app
 * can read it), as they were typed. load reads the file; open picks the account that getRecords,
 * clear and saveCredentials work on. Each record is a table with "USERNAME" and "PASSWORD".
 */
public final class CredentialStore {

    private static final CredentialStore INSTANCE = new CredentialStore();

    private static final String FILE_NAME = "credentials";

    /** Account number to the Vector of its records. */
    private Hashtable accounts = new Hashtable();

    private int account;

    private Vector records = new Vector();

    private CredentialStore() {
    }

    public static CredentialStore getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the file again; no file means nothing kept. An unreadable file is logged and read as
     * far as it goes. The open account stays open.
     */
    public final synchronized void load() {
        final Hashtable read = new Hashtable();
        DataInputStream in = null;
        try {
            in = new DataInputStream(FileStore.getInstance().openInput(FILE_NAME));
            for (int accountCount = in.readInt(); accountCount > 0; accountCount--) {
                final Integer number = Integer.valueOf(in.readInt());
                final Vector list = new Vector();
                read.put(number, list);
                for (int recordCount = in.readInt(); recordCount > 0; recordCount--) {
                    final Hashtable record = new Hashtable();
                    for (int fieldCount = in.readInt(); fieldCount > 0; fieldCount--) {
                        final String key = in.readUTF();
                        record.put(key, in.readUTF());
                    }
                    list.addElement(record);
                }
            }
        } catch (FileNotFoundException e) {
            // Nothing kept yet.
        } catch (IOException e) {
            ConfigStore.log(ExceptionInfo.format("Exception", this, "load", e));
        } finally {
            StreamCloser.getInstance().closeQuietly(in);
        }
        this.accounts = read;
        open(this.account);
    }

    public final synchronized void open(final int account) {
        this.account = account;
        final Integer number = Integer.valueOf(account);
        Vector list = (Vector) this.accounts.get(number);
        if (list == null) {
            list = new Vector();
            this.accounts.put(number, list);
        }
        this.records = list;
    }

    public final synchronized Vector getRecords() {
        return this.records;
    }

    public final synchronized Hashtable getRecord(final int index) {
        return (Hashtable) this.records.elementAt(index);
    }

    /**
     * Forgets the open account's records, on file too.
     */
    public final synchronized void clear() {
        this.records.removeAllElements();
        save();
    }

    /**
     * Keeps these as the open account's only record and writes the file.
     */
    public final synchronized void saveCredentials(final String userName, final String password) {
        final Hashtable record = new Hashtable();
        record.put("USERNAME", userName);
        record.put("PASSWORD", password);
        this.records.removeAllElements();
        this.records.addElement(record);
        save();
    }

    /**
     * A failed write is logged: the login it follows has succeeded all the same.
     */
    private void save() {
        DataOutputStream out = null;
        try {
            out = new DataOutputStream(FileStore.getInstance().openOutput(FILE_NAME));
            out.writeInt(this.accounts.size());
            final Enumeration numbers = this.accounts.keys();
            while (numbers.hasMoreElements()) {
                final Integer number = (Integer) numbers.nextElement();
                final Vector list = (Vector) this.accounts.get(number);
                out.writeInt(number.intValue());
                out.writeInt(list.size());
                for (int i = 0; i < list.size(); i++) {
                    final Hashtable record = (Hashtable) list.elementAt(i);
                    out.writeInt(record.size());
                    final Enumeration keys = record.keys();
                    while (keys.hasMoreElements()) {
                        final String key = (String) keys.nextElement();
                        out.writeUTF(key);
                        out.writeUTF((String) record.get(key));
                    }
                }
            }
            out.flush();
        } catch (Exception e) {
            ConfigStore.log(ExceptionInfo.format("Exception", this, "save", e));
        } finally {
            StreamCloser.getInstance().closeQuietly(out);
        }
    }
}
