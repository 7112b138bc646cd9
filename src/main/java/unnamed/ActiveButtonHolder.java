package unnamed;

/**
 * The touch button under the pointer that went up last. On a multi-touch screen only that button
 * is released; the view sets it before it passes the pointer on.
 */
public final class ActiveButtonHolder {

    private static final ActiveButtonHolder INSTANCE = new ActiveButtonHolder();

    private volatile TouchButtonEntity active;

    public static ActiveButtonHolder getInstance() {
        return INSTANCE;
    }

    public final TouchButtonEntity getActive() {
        return this.active;
    }

    public final void setActive(final TouchButtonEntity active) {
        this.active = active;
    }
}
