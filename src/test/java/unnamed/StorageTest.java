package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the player keeps is found again by the next run of the app, which starts from its files. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    /**
     * The app's one process has one context, and FileStore keeps the one it first saw; Robolectric
     * gives each test its own, so every test here goes on with the first.
     */
    private static Context context;

    @Before
    public void setUp() {
        if (context == null) {
            context = RuntimeEnvironment.getApplication();
        }
        // What the activity does first.
        AppContextProvider.getInstance().setContext(context);
    }

    /** The store as a new process has it: nothing in memory, only what is on file. */
    private static <T> T fresh(final Class<T> type) throws Exception {
        final Constructor<T> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    private static Hashtable<String, String> level(final String level) {
        final Hashtable<String, String> settings = new Hashtable<>();
        settings.put("LEVEL", level);
        settings.put("LIVES", "3");
        return settings;
    }

    @Test
    public void keptCredentialsAreFoundAgainByAccountAndAClearedAccountStaysEmpty() throws Exception {
        final CredentialStore store = CredentialStore.getInstance();
        // As the login menu does after a successful login.
        store.clear();
        store.load();
        store.saveCredentials("tankist", "s3cret");
        store.open(2);
        store.saveCredentials("other", "pw2");
        store.open(3);
        store.saveCredentials("gone", "pw3");
        store.clear();

        final CredentialStore next = fresh(CredentialStore.class);
        next.load();
        assertEquals(1, next.getRecords().size());
        assertEquals("tankist", next.getRecord(0).get("USERNAME"));
        assertEquals("s3cret", next.getRecord(0).get("PASSWORD"));
        next.open(2);
        assertEquals("other", next.getRecord(0).get("USERNAME"));
        next.open(3);
        assertTrue(next.getRecords().isEmpty());
    }

    @Test
    public void savesComeBackInOrderAndRemovedOnesStayGone() throws Exception {
        final SaveSlots saves = fresh(SaveSlots.class);
        saves.refresh();
        assertEquals(0, saves.size());
        saves.save(level("1"));
        saves.save(level("2"));
        saves.save(level("3"));
        saves.remove(1);
        // Closes the gap that the removal left.
        saves.store(1);

        final SaveSlots next = fresh(SaveSlots.class);
        next.refresh();
        next.open();
        assertEquals(2, next.size());
        assertEquals(level("1"), next.load(0));
        assertEquals(level("3"), next.load(1));
        final List<String> files = Arrays.asList(context.fileList());
        assertTrue(files.contains("save_2"));
        assertFalse(files.contains("save_3"));

        next.remove(0);
        final SaveSlots last = fresh(SaveSlots.class);
        last.refresh();
        assertEquals(1, last.size());
        assertEquals(level("3"), last.load(0));
    }
}
