/*
 * Callback that ScoreBoard.addScore hands each new score to, along with the board.
 */
package unnamed;

public interface ScoreEventListener
{
  public void onScoreAdded(ScoreBoard scoreBoard, ScoreEntry score);
}
