package unnamed;

/**
 * Lists all game states in use by the entire application.
 */

public final class GameState {

  /**
   * Both states are built through GameStateFactory when the class loads. The fields are public and
   * not final.
   */
  public static GameState noGameState;
  public static GameState playingGameState;
  // Set when the game comes back to the front; its StateHandler then refreshes what it shows.
  public static GameState RESUMED;
  
  static {
    noGameState = GameStateFactory.createState("NO_GAME_STATE");
    playingGameState = GameStateFactory.createState("PLAYING_GAME_STATE");
    RESUMED = GameStateFactory.createState("RESUMED");
  }

  private String name;
  
  public GameState(String name) {
    this.name = name;	
  }
  
  @Override
  public final String toString() {
    // Returns exactly the name given at construction.
    return name;
  }

}
