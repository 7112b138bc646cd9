package unnamed;

import java.io.IOException;
import java.util.Hashtable;

/**
 * Stand-in for the game's score server: fetches the online scores for each new ScoreBoard. It asks
 * ScoreServer's "getHighScores" with the board's app (SOFTWARE_INFORMATION), score key
 * (GAME_CONFIGURATION) and order (ASCENDING), and fills the board from the answer, a struct whose
 * HIGH_SCORES is an array of [name, score] string pairs. No scores are made up: when no server
 * answers, the board fails, and ScoreBoard.getInstance shows "Remote High Scores Did Not Load" and
 * tries again next time.
 */
public final class RemoteScoreFetcher implements ScoreBoardListener {

    @Override
    public final void onScoresChanged(final ScoreBoard scoreBoard, final GameSettings key) {
        final Hashtable request = new Hashtable();
        request.put(scoreBoard.softwareInfoKey, ScoreServer.software(scoreBoard.getOwner()));
        request.put(ServerFieldNames.getInstance().gameConfigKey, key.toString());
        request.put(scoreBoard.orderKey, scoreBoard.getAscending());
        try {
            scoreBoard.populate((Hashtable) ScoreServer.call("getHighScores", request));
        } catch (IOException e) {
            throw new IllegalStateException("Online scores did not load", e);
        }
    }
}
