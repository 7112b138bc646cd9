package unnamed;

/**
 * A tank that keeps a queue of the keys it is driven by (getAiController), which the player's keys
 * or a computer driver fill.
 */
public interface AiControlled {

    QueuingKeyListener getAiController();
}
