/*
 * Supplies one shared provider, built at class load, whose getScores ignores its key and returns
 * the same zero-length ScoreTable array on every call.
 */
package unnamed;

public class EmptyScoreProvider extends ScoreProvider {

  private static final EmptyScoreProvider instance;

  static {
    instance = new EmptyScoreProvider();
  }

  private final ScoreTable[] emptyScores;

  protected EmptyScoreProvider() {
    emptyScores = new ScoreTable[0];
  }

  public static EmptyScoreProvider getInstance() {
    return instance;
  }

  @Override
  public ScoreTable[] getScores(GameSettings key) {
    return emptyScores;
  }

}
