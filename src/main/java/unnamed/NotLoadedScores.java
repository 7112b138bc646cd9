/*
 * Shares one ScoreTable, built at class load, whose title says the high scores are not loaded.
 */
package unnamed;

public final class NotLoadedScores {

  private static final ScoreTable scores;

  static {
    Tracer.getInstance();
    scores = new ScoreTable("Loading", "High Scores Not Loaded", "...");
  }

  public static final ScoreTable getScores() {
    return scores;
  }

}
