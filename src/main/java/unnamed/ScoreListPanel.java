/*
 * Draws a score table as a screen. The title is centred on the first line, column headers are on
 * the third line, and entries start on the fourth line with names at the left and values in a
 * right-hand column. Drawing stops two lines above the bottom edge. The colour can be set directly
 * or through a data event.
 */
package unnamed;

public final class ScoreListPanel extends Renderable implements DataListener {

  private Color color = ColorPalette.getInstance().text;
  /**
   * Starts with the not-loaded placeholder until setScores supplies a real table.
   */
  private ScoreTable scores = NotLoadedScores.getScores();
  private int anchor = DrawFlags.defaultFlags;

  @Override
  public final void paint(Graphics g) {

    // Get dimensions
    int lineHeight = TextMetrics.getInstance().lineHeight;
    int w = g.getWidth();
    int h = g.getHeight();

    // Print title
    g.setColor(color);
    String title = scores.getTitle();
    // Centres the title by subtracting half its width from half the panel width; for example,
    // w=240 and a 60-pixel title start at x=90.
    g.drawString(title, (w >> 1) - (g.getFont().stringWidth(title) >> 1), lineHeight, anchor);

    // Print titles
    g.drawString("Name", 10, (lineHeight * 3), anchor);

    // Print value column header
    String valueLabel = scores.getValueLabel();
    int wMax = g.getFont().stringWidth(valueLabel);
    g.drawString(valueLabel, (w - 10) - wMax, (lineHeight * 3), anchor);

    // Find width of biggest value string
    int row = 4;
    ObjectList entries = scores.getEntries();
    int size = entries.size();
    for (int i = 0; i < size && (lineHeight * row) < (h - (lineHeight << 1)); i++) {
      ScoreEntry score = (ScoreEntry) entries.get(i);
      String valueString = score.getValueText();
      int wTmp = g.getFont().stringWidth(valueString);
      wMax = (wTmp > wMax) ? wTmp : wMax;
    }

    // Draw high scores lines
    int i = 0;
    // Draws entries until the next line would reach the bottom margin; for example, with
    // lineHeight 16 and h 160 the limit is 128, so rows at 64, 80, 96 and 112 are drawn, giving
    // four entries.
    while (i < size && (lineHeight * row) < (h - (lineHeight << 1))) {
      ScoreEntry score = (ScoreEntry) entries.get(i);
      g.drawString(score.getName(), 10, (lineHeight * row), anchor);
      String valueString = score.getValueText();
      // Every value starts at the same x, so the values are left-aligned and the widest one ends
      // 10 pixels from the right edge.
      g.drawString(valueString, (w - 10) - wMax, (lineHeight * row), anchor);
      row++;
      i++;
    }
  }

  public final void setScores(ScoreTable table) {
    scores = table;
  }

  public final void setColor(Color color) {
    this.color = color;
  }

  @Override
  public final void applyData(InputEvent o) {
    // Any event that is not a ColorEvent makes this cast throw ClassCastException.
    color = ((ColorEvent) o).getColor();
  }

}
