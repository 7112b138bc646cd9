package unnamed;

public final class GameStateFactory {
  
  private static int instanceCount;
  
  static {
    instanceCount = 0;
  }
  
  private GameStateFactory() {
  }
  
  /**
   * Every call returns a new object, so equal names still give distinct states. synchronized keeps
   * the counter update atomic.
   */
  public static synchronized GameState2 createState(String name) {
    
    GameState2 result = GameState2.noGameState;
    
    instanceCount++;
    
    result = new GameState2(name);
    
    return result;
  }

}
