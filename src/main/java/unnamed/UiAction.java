package unnamed;

/**
 * An action handed to a component (handleAction, handleSecondary); each component knows what the
 * actions it takes carry.
 */
public interface UiAction
{
}
