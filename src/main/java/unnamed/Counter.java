package unnamed;

/**
 * A part that counts, such as the ammunition of one pickup type (PickupHandler).
 */
public class Counter extends Part {

    private int value;

    public Counter() {
    }

    public final int getValue() {
        return this.value;
    }

    public void setValue(final int value) {
        this.value = value;
    }
}
