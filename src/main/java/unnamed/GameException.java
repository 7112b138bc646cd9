package unnamed;

/**
 * Checked failure while building or loading a game (its resources and configuration).
 */
public class GameException extends Exception
{
}
