package unnamed;

/**
 * Names one task channel. It has no state: TaskQueues makes each channel once, and listeners
 * compare a TaskEvent's channel with them by identity.
 */
public final class TaskChannel {
}
