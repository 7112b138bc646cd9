package unnamed;

/**
 * Table of key events by input type and column
 *
 */
public final class GameKeyEventTable {

  /** Cache singleton instance */
  private final static GameKeyEventTable instance = new GameKeyEventTable();

  /** Key table */
  private GameKeyEvent[][] table;

  /** Current size */
  private final int size;

  /**
   * Private constructor
   *
   */
  private GameKeyEventTable() {

    // Three input-type rows; GestureInput uses row 2.
    this.size = 3;

    // Create table
    final int rows = size;
    // Columns equal the KeyTable size, e.g. size 8 gives a 3 by 8 table.
    final int columns = KeyTable.getInstance().size;

    table = new GameKeyEvent[rows][columns];
  }

  /**
   * Gets singleton instance
   *
   * @return <code>GameKeyEventTable</code> instance
   */
  public static GameKeyEventTable getInstance() {
    return instance;
  }

  /**
   * Gets <code>GameKeyEvent</code> at row/column
   *
   * @param source identifies the row
   * @param column Column index
   *
   * @return <code>GameKeyEvent</code>
   */
  public final GameKeyEvent getKeyAt(final KeyIdentified source, final int column) {
    // Cells are null until fillTable runs; ids outside the table throw
    // ArrayIndexOutOfBoundsException.
    return table[source.getInputTypeId()][column];
  }

  /**
   * Gets <code>GameKeyEvent</code> for key
   *
   * @param source identifies the row
   * @param key identifies the column
   *
   * @return <code>GameKeyEvent</code>
   */
  public final GameKeyEvent createEvent(final KeyIdentified source, final KeyBase key) {
    return table[source.getInputTypeId()][key.getKeyId()];
  }

  /**
   * Fills table with <code>GameKeyEvent</code> objects
   *
   */
  public final void fillTable() {

    int row = this.size;
    final int columns = KeyTable.getInstance().size;
     while (--row >= 0) {
      int column = columns;
       while (--column >= 0) {
        // Each cell is its own event object, so events can be told apart by reference.
        table[row][column] = new GameKeyEvent(row, column);
      }
    }
  }
}
