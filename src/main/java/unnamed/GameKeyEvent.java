package unnamed;

/**
 * Event information for key events
 *
 */
public final class GameKeyEvent extends InputEvent {

  /** Shared empty key event */
  public static final GameKeyEvent EMPTY = new GameKeyEvent();

  /** The Row */
  private final int row;

  private int phase;

  /** The column */
  private int column;

  private int scanCode;

  /** State of the key */
  private boolean pressed;

  /**
   * Private constructor
   */
  private GameKeyEvent() {
    // EMPTY holds -1 everywhere; callers compare against the EMPTY reference.
    super(null);
    row = -1;
    phase = -1;
    column = -1;
    scanCode = -1;
    pressed = false;
  }

  /**
   * Constructor for <code>GameKeyEvent</code>
   *
   */
  public GameKeyEvent(final int row, final int column) {
    // phase and scanCode keep their default of 0 here.
    super(null);
    this.row = row;
    this.column = column;
    this.pressed = false;
  }

  /**
   * Gets column
   *
   * @return <code>GameKeyEvent</code> column
   */
  public final int getColumn() {
    return column;
  }

  /**
   * Gets row
   *
   * @return <code>GameKeyEvent</code> row
   */
  public final int getRow() {
    return row;
  }

  /**
   * Converts to string
   *
   * @return <code>GameKeyEvent</code> instance string
   */
  @Override
  public final String toString() {
    // Only the column is shown; the row is left out.
    return "\nKey: " + column;
  }
}
