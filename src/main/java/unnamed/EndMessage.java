/*
 * Holds the title and detail text of an end message. Both start as empty strings, and reset fills
 * them with the fixed game-over and won texts.
 */
package unnamed;

public class EndMessage {
    private final String defaultTitle = "Game Over";
    protected final String wonText = "You Won";
    private String title;
    private String detail;

    public EndMessage() {
        this.title = "";
        this.detail = this.title;
    }

    /**
     * Uses literals equal to defaultTitle and wonText rather than the fields, so changing only
     * those fields does not change what reset sets.
     */
    public void reset() {
        this.title = "Game Over";
        this.detail = "You Won";
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setDetail(String detail) {
        this.detail = detail;
    }

    public final String getDetail() {
        return this.detail;
    }
}
