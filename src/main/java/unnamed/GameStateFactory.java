/*
 * Builds a new GameState with the given name on each call and counts the calls in a static
 * counter, under the class lock.
 */
package unnamed;

public final class GameStateFactory {
  
  private static int instanceCount;
  
  static {
    instanceCount = 0;
  }
  
  private GameStateFactory() {
  }
  
  public static synchronized GameState createState(String name) {
    
    GameState result = GameState.noGameState;
    
    instanceCount++;
    
    result = new GameState(name);
    
    return result;
  }

}
