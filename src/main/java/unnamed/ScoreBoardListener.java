/*
 * Callback that each ScoreBoard invokes from its constructor, passing itself and its settings key.
 */
package unnamed;

public interface ScoreBoardListener
{
  public void onScoresChanged(ScoreBoard scoreBoard, GameSettings key);
}
