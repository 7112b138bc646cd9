package unnamed;

/**
 * Holds the current GameState2, for example noGameState or playingGameState.
 */
public interface GameStateHolder {
  GameState2 getState();
  void setState(GameState2 state);
}
