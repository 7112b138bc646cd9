package unnamed;

/**
 * Draws one score table: a centred title, a header row three rows down, then one entry per row
 * from row four until two rows above the bottom edge.
 */
public final class ScoreListPanel extends Renderable implements DataListener {

  private Color font = ColorPalette.getInstance().text;
  private ScoreTable scores = NotLoadedScores.getScores();
  private int lineHeight = DrawFlags.defaultFlags;

  @Override
  public final void paint(Graphics g) {

    // Get dimensions
    int inset = TextMetrics.getInstance().lineHeight;
    int w = g.getWidth();
    int h = g.getHeight();

    // Print title
    g.setColor(font);
    String title = scores.getTitle();
    // Centres the title. For w = 240 and a title 60 pixels wide, x = 120 - 30 = 90.
    g.drawString(title, (w >> 1) - (g.getFont().stringWidth(title) >> 1), inset, lineHeight);

    // Print titles
    ScoreTable s = scores;
    g.drawString("Name", 10, (inset * 3), lineHeight);

    // Print value column header
    String lastName = scores.getValueLabel();
    int wMax = g.getFont().stringWidth(lastName);
    g.drawString(lastName, (w - 10) - wMax, (inset * 3), lineHeight);

    // Find width of biggest value string
    int skipLines = 4;
    ButtonList scores_ = scores.getEntries();
    int size = scores_.size();
    // Uses the same row limit as the drawing loop, so only visible values widen the column. wMax
    // starts at the header width, so the column is never narrower than its label.
    for (int i = 0; i < size && (inset * skipLines) < (h - (inset << 1)); i++) {
      ScoreEntry score = (ScoreEntry) scores_.get(i);
      String valueString = score.getValueText();
      int wTmp = g.getFont().stringWidth(valueString);
      wMax = (wTmp > wMax) ? wTmp : wMax;
    }

    // Draw high scores lines
    int i = 0;
    while (i < size && (inset * skipLines) < (h - (inset << 1))) {
      ScoreEntry score = (ScoreEntry) scores_.get(i);
      g.drawString(score.getName(), 10, (inset * skipLines), lineHeight);
      String valueString = score.getValueText();
      // All values share one left edge. For w = 240 and wMax = 40, x = 190.
      g.drawString(valueString, (w - 10) - wMax, (inset * skipLines), lineHeight);
      skipLines++;
      i++;
    }
  }

  public final void setScores(ScoreTable scores_) {
    scores = scores_;
  }

  public final void setFont(Color font_) {
    font = font_;
  }

  @Override
  public final void applyData(InputEvent o) {
    // Assumes a ColorEvent. Any other event type throws ClassCastException.
    font = ((ColorEvent) o).getColor();
  }

}
