/*
 * Tests two storage classes. NamedValues stores values by slot index and grows to the highest slot
 * used. ObjectList keeps its items in order as they are removed, inserted and looked up.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class NamedValuesTest {

    @Test
    public void valuesAreStoredBySlot() {
        final NamedValues state = new NamedValues();
        // Putting into slot 2 of empty storage grows it to three slots, so slot 1 exists but reads
        // null.
        state.putValue("third", 2);
        state.putValue("first", 0);
        assertEquals("third", state.getValue(2));
        assertEquals("first", state.getValue(0));
        assertNull(state.getValue(1));
        // Putting into a used slot replaces its value, so the size stays 3.
        state.putValue("again", 0);
        assertEquals("again", state.getValue(0));
        assertEquals(3, state.getStorage().size());
    }

    @Test
    public void removingAndInsertingShiftTheList() {
        final ObjectList list = new ObjectList();
        list.add("a");
        list.add("b");
        list.add("c");
        // Traced: [a, b, c] becomes [b, c], then inserting at 1 gives [b, z, c], and removing z by
        // value gives [b, c], size 2.
        list.removeAt(0);
        assertEquals(0, list.indexOf("b"));
        list.insertAt(1, "z");
        assertEquals("z", list.get(1));
        assertEquals("c", list.get(2));
        list.remove("z");
        assertEquals(2, list.size());
    }
}
