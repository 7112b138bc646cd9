package unnamed;

/**
 * Idle tick of the game loop: waits 250 ms.
 */
final class IdleTick extends NoOpTask {

    IdleTick(GameLoopThread loop) {
        super();
        this.loop = loop;
    }

    @Override
    public final void run() throws InterruptedException {
              // 250 ms per tick, the same as the loop's idleMs, so an idle loop checks for a stop
              // about four times a second.
              Thread.sleep(250L);
              Thread.yield();
    }
    final GameLoopThread loop;
}
