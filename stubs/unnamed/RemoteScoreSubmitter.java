package unnamed;

import java.util.Hashtable;

/**
 * Stand-in for the game's score server: sends each score added to a ScoreBoard. It calls
 * ScoreServer's "addHighScore" with the board's app (SOFTWARE_INFORMATION), score key
 * (GAME_CONFIGURATION) and order (ASCENDING), and the entry's DISPLAY_NAME and SCORE, and fills the
 * board from the answer, the board's scores with the new one, as getHighScores gives them. The call
 * runs on the TaskRunner, off the UI thread; when no server answers, that is logged and the score
 * stays only in the local table.
 */
public final class RemoteScoreSubmitter implements ScoreEventListener {

    @Override
    public final void onScoreAdded(final ScoreBoard scoreBoard, final ScoreEntry score) {
        final ServerFieldNames fields = ServerFieldNames.getInstance();
        final Hashtable request = new Hashtable();
        request.put(scoreBoard.softwareInfoKey, ScoreServer.software(scoreBoard.getOwner()));
        request.put(fields.gameConfigKey, scoreBoard.getName());
        request.put(scoreBoard.orderKey, scoreBoard.getAscending());
        // Read now: the entry's name may change after this call.
        request.put(fields.displayNameKey, score.getName());
        request.put(fields.scoreKey, score.getValueText());
        TaskRunner.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The answer is the board as it now stands, the new score included.
                    scoreBoard.populate((Hashtable) ScoreServer.call("addHighScore", request));
                } catch (Exception e) {
                    ConfigStore.log(ExceptionInfo.format("Exception", RemoteScoreSubmitter.this,
                            "onScoreAdded", e));
                }
            }
        });
    }
}
