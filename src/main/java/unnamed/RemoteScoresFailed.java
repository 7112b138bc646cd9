/*
 * Shares one ScoreTable, built at class load, whose title says the remote high scores did not
 * load; ScoreBoard.getInstance falls back to it.
 */
package unnamed;

public final class RemoteScoresFailed {

  private static final ScoreTable scores;

  static
  {
    Tracer.getInstance();

    scores = new ScoreTable("Loading",
                    "Remote High Scores Did Not Load",
                    "...");
  }

  public static final ScoreTable getScores ()
  {
    return scores;
  }

}
