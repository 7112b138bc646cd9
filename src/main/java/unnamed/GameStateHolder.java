package unnamed;

/**
 * Holds the current GameState, for example noGameState or playingGameState.
 */
public interface GameStateHolder {
  GameState getState();
  void setState(GameState state);
}
