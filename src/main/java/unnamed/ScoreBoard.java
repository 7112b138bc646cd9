/*
 * Keeps one score board per GameSettings key in a static cache that is filled lazily under a
 * class-wide lock. A new board notifies the registered board listener while it is being
 * constructed. populate replaces the board's entries with rows read from a server-style Hashtable.
 * addScore does not store the score; it forwards it to the registered score-event listener. If
 * building a board fails, getInstance returns the shared failure table instead, and does not cache
 * it.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

public final class ScoreBoard extends ScoreTable {

  /**
   * Maps each GameSettings key to its board. Access goes through the synchronized getInstance,
   * which keeps each key to one board.
   */
  private static final Hashtable cache;

  static {
    cache = new Hashtable();    
  }

  private final String highScoresKey;
  public final String softwareInfoKey;
  public final String orderKey;
  private final AppVersion owner;
  private Boolean ascending;

  private ScoreBoard(AppVersion owner, GameSettings key, String title, String valueLabel, Boolean ascending) {
    // The title and value label passed in only go to the superclass. This board's own fields always
    // hold the fixed keys below.
    super (key.toString(),title, valueLabel);
    this.highScoresKey = "HIGH_SCORES";
    this.softwareInfoKey = "SOFTWARE_INFORMATION";
    this.orderKey = "ASCENDING";
    this.owner = owner;
    this.ascending = ascending;
    // Runs before getInstance caches the board, so if the listener throws, nothing is cached and
    // getInstance returns the failure table instead.
    ScoreListenerRegistry.getListener().onScoresChanged(this, key);
  }

  public static synchronized ScoreTable getInstance
    (AppVersion owner, GameSettings key, String title, String valueLabel, Boolean ascending) {

    ScoreTable result = null;

    try {

      result = (ScoreTable) cache.get(key);

      // Once a key is cached, later calls return that board and ignore their title, valueLabel,
      // owner and ascending arguments.
      if (result == null)
      {
        result = new ScoreBoard (owner,key,title,valueLabel,ascending);
        cache.put(key,result);
      }
    } catch (Exception exc) {
      Tracer.getInstance();
      result = RemoteScoresFailed.getScores();
      Tracer.getInstance();

      ConfigStore.record
        (ExceptionInfo.create ("Exception", result, "getInstance", exc));

      // The fallback is never put in the cache, so the next call for the same key tries to build
      // the board again.
      result = RemoteScoresFailed.getScores();
    }

    return result;
  }

  /**
   * Expects table.get("HIGH_SCORES") to be a Vector of rows, each a Vector with the name at index
   * 0 and the score as a decimal string at index 1; for example, row ["Ann","1200"] becomes
   * ScoreEntry(-1,"Ann",null,1200). The old entries are cleared first, so a missing key or a
   * non-numeric score throws after the board has already been emptied.
   */
  public final void populate(Hashtable table) {
    getEntries().clear();
    Vector row = null;
    Vector scores = (Vector) table.get(highScoresKey);
    String name;
    long score;
    for (int i=0;i<scores.size();i++) {
      row = (Vector) scores.elementAt(i);
      name = (String) row.elementAt(0);
      score = Long.parseLong( (String) row.elementAt(1));
      ScoreEntry newScore = new ScoreEntry(-1,name,null,score);
      getEntries().add(newScore);
    }
  }

  @Override
  public final void addScore(ScoreEntry score) {
    // The entry list is left unchanged; the score only reaches the registered ScoreEventListener.
    ScoreEventRegistry.getListener().onScoreAdded(this,score);
  }
  
  public final Boolean getAscending() {
    return ascending;
  }
  public final AppVersion getOwner() {
    return this.owner;
  }
  
}
