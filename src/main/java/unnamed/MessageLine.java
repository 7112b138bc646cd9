package unnamed;

/**
 * The message line at the foot of the online menus: it shows the latest notification for its
 * duration. It is the first listener of MessageDispatcher, the one that clearing the dispatcher
 * keeps.
 */
public final class MessageLine implements FormOverlay, MessageListener {

    private static final MessageLine INSTANCE = new MessageLine();

    /** For a message sent without a duration. */
    private static final int DEFAULT_SECONDS = 2;

    private String text = "";
    private long shownUntil;

    private MessageLine() {
        MessageDispatcher.getInstance().addListener(this);
    }

    public static MessageLine getInstance() {
        return INSTANCE;
    }

    /**
     * The duration is in seconds. A message whose flag (the notifications setting) is off is not
     * shown.
     */
    @Override
    public final synchronized void handleMessage(final MessageEvent evt) {
        if (Boolean.FALSE.equals(evt.getEnabled())) {
            return;
        }
        final Integer duration = evt.getDuration();
        final int seconds = duration != null ? duration.intValue() : DEFAULT_SECONDS;
        this.text = evt.getMessage() != null ? evt.getMessage() : "";
        this.shownUntil = Clock.getInstance().now() + seconds * 1000L;
    }

    /**
     * Shows a message of the given source, as the notifications are shown.
     */
    public final void show(final String message, final Object source) {
        MessageDispatcher.getInstance().fireEvent(new MessageEvent(source, message, null, null, null));
    }

    @Override
    public final void onEvent(final InputEvent event) {
        if (event instanceof MessageEvent) {
            handleMessage((MessageEvent) event);
        }
    }

    /**
     * Before each batch of a form's input: a message whose time is up is dropped.
     */
    @Override
    public final synchronized void reset() {
        if (Clock.getInstance().now() >= this.shownUntil) {
            this.text = "";
        }
    }

    @Override
    public final void paint(final Graphics g) {
        final String message;
        synchronized (this) {
            message = Clock.getInstance().now() < this.shownUntil ? this.text : "";
        }
        if (message.length() == 0) {
            return;
        }
        final int lineHeight = TextMetrics.getInstance().lineHeight;
        final int y = g.getHeight() - lineHeight - 2;
        g.setColor(ColorPalette.getInstance().background);
        g.fillRect(0, y - 1, g.getWidth(), lineHeight + 2);
        g.setColor(ColorPalette.getInstance().statusStyle);
        g.drawString(message, (g.getWidth() - g.getFont().stringWidth(message)) >> 1, y,
                DrawFlags.defaultFlags);
    }

    @Override
    public final void renderOverlay(final Graphics g) {
    }
}
