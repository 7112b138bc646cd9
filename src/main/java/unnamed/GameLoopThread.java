/*
 * Runs the client game loop on its own thread and forwards connection events to the owning
 * session. run records the current thread as the loop thread and calls the current tick task while
 * closeConnection reports the loop should go on. setMode chooses that tick task, so the work done
 * each iteration follows the session's mode. updateFrame gathers newly queued local messages, a
 * periodic sequence message and the connection's outgoing packets into the shared pending buffer.
 * It then sends and handles them, and sleeps out the rest of a 112 ms frame.
 */
package unnamed;

public final class GameLoopThread  extends ServletConnection implements PollerTask {

    private boolean ready;
    private final long frameMs;
    private final int updateMs;
    private final int idleMs;
    private final CooldownTimer loadWindow;
    private final FrameTimer frameTimer;
    private Thread activeThread;
    private Thread loopThread;
    private boolean running;
    private final String runningLabel;
    private final String threadLabel;
    private final String mismatchLabel;
    private final NoOpTask slowTick;
    private final NoOpTask mediumTick;
    private final NoOpTask idleTick;
    private NoOpTask tick;
    private final String objectsLabel;
    private final GameSessionBase owner;

    public final GameSessionBase getSession() {
        return this.owner;
    }

    /**
     * WAITING_ROOM selects the 1 s slow tick and IN_GAME selects ProcessTask; every other mode,
     * including MAIN_SCREEN and LOBBY, selects the idle tick. run reads tick on each iteration, so
     * a change applies from the next one.
     */
    public final void setMode(int mode) {
        if (mode == GameMode.getInstance().WAITING_ROOM) { // если мы в комнате ожидания
            this.tick = slowTick;  // на медленном тике
        } else if (mode == GameMode.getInstance().IN_GAME) { // если мы в игре
            this.tick = mediumTick;
        } else {
            this.tick = idleTick;
        }
    }


    public GameLoopThread(final GameSessionBase session) {
        this.ready = false;
        // frameMs is the target length of one updateFrame call; updateMs is the window of
        // loadWindow, which paces the sequence message.
        this.frameMs    = 112L;
        this.updateMs   = 1000;
        this.idleMs     = 250;
        this.loadWindow = new CooldownTimer(this.updateMs);
        this.frameTimer = FrameTimer.getInstance();
        this.runningLabel  = "isRunning";
        this.threadLabel   = "Thread: ";
        this.mismatchLabel = " != ";
        Tracer.getInstance().getClass();
        Tracer.getInstance().getClass();
        ConfigStore.log(null);
        this.owner     = session;
        this.coder   = Codecs.getInstance().messageCodec;
        this.slowTick             = new SlowTick(this);
        this.mediumTick           = new ProcessTask(this);
        this.idleTick      = new IdleTick(this);
        // The loop idles until the session first calls setMode.
        this.tick             = idleTick;
        this.objectsLabel = "newLocalObjects: ";
    }

    @Override
    public final void onEvent(int playerId, String name) {
        this.owner.onPlayerJoined(playerId, name);
    }

    @Override
    public final void onInstancesReceived(final ObjectList msg) {
        this.owner.forwardMessage(msg);
    }

    @Override
    public final void setThread(final Thread runner) {
        // run keeps looping only while this thread is the loop thread, so this must be set to the
        // thread that executes run.
        this.activeThread = runner;
    }

    @Override
    public final void setRunning(final boolean flag) {
        this.running = flag;
        // Stopping clears activeThread and wakes any thread waiting on this object's monitor;
        // closeConnection then returns false, because a null activeThread never equals the loop
        // thread.
        if (!this.running) {
            this.activeThread = null;
            synchronized (this) {
                this.notify();
            }
        }
        String message = "setRunning: " + this.running;
        ConfigStore.log(null);
    }

    /**
     * Returns true only when activeThread is the loop thread and running is set; on a thread
     * mismatch it returns false, so the loop in run ends.
     */
    public final synchronized boolean closeConnection() {
        boolean keepOpen = false;
        if (this.activeThread == this.loopThread) {
            keepOpen = this.running;
        } else {
            String message = this.threadLabel + this.activeThread + this.mismatchLabel + this.loopThread;
            ConfigStore.log(null);
        }
        return keepOpen;
    }

    public final void updateFrame() throws InterruptedException {

        final MessageBuffers buffers = MessageBuffers.getInstance();

        try {
            ObjectList pending = buffers.getPendingBuffer();
            // swapBuffers hands back the list that was collecting local messages and puts a fresh
            // one in its place.
            ObjectList newLocal = buffers.swapBuffers();
            int index = newLocal.size();
            if (index > 0) {
                String message = this.objectsLabel + newLocal;
                Tracer.getInstance().getClass();
                ConfigStore.log(null);
            }
            // Copies from the last index down to 0, so the order is reversed: [a, b, c] is
            // appended as c, b, a.
            --index;
            while (index >= 0) {
                Object clientMessage = newLocal.get(index);
                pending.add(clientMessage);
                --index;
            }
            // Emptied so the list holds no stale messages when it is handed out again.
            newLocal.clear();

            // Adds the shared sequence message when the load window reports ready for the previous
            // frame's start time.
            if (this.loadWindow.isReady(this.frameTimer.getStartMillis())) {
                pending.add(SequenceIdSource.nextSequence());
            }
            // Outgoing packets are appended in the same reversed order, then cleared so none is
            // sent twice.
            ObjectList incoming = GameConnection.getInstance().takeOutgoing();
            index =incoming.size() - 1;
            while (index >= 0) {
                Object packet = incoming.get(index);
                pending.add(packet);
                --index;
            }
            incoming.clear();
        } catch (Exception e) {
            Tracer.getInstance().getClass();
            Tracer.getInstance().getClass();
            ConfigStore.log(ExceptionInfo.format("Exception", GameLoopThread.this, "update", e));
        }

        // Same list that was filled above; flush handles every entry and empties it.
        ObjectList out = buffers.getPendingBuffer(); // очередь на высылку
        LatencyMeter latency = LatencyMeter.getInstance();
        this.frameTimer.markStart();
        latency.startSample();
        int sessionId = this.owner.getLocalSessionId();
        sendData(sessionId, out);
        buffers.flush();
        this.frameTimer.markEnd();
        latency.endSample();
        // Elapsed time runs from the latency sample start to the frame end. With elapsed 40 ms the
        // thread sleeps 72 ms; at 112 ms or more it does not sleep at all.
        long elapsed = this.frameTimer.getEndMillis() - latency.getStartTime();
        long delay = this.frameMs - elapsed;
        if (delay > 0L) {
            Thread.sleep(delay);
            Thread.yield();
        }
    }

    /**
     * A player-joined callback with an owner id is passed to the session as a game start.
     */
    @Override
    public final void onPlayerJoined(final int ownerId) {
        this.owner.onGameStart(ownerId);
    }

    /**
     * A player-quit callback is passed to the session as a game end.
     */
    @Override
    public final void onPlayerQuit(final int ownerId) {
        this.owner.onGameEnd(ownerId);
     }

    /**
     * An AI-started callback is passed to the session as a player quit.
     */
    @Override
    public final void onAIStarted(final int playerId) {
        this.owner.onPlayerQuit(playerId);
     }

    @Override
    public final void run() {
        try {
            Tracer.getInstance().getClass();
            Tracer.getInstance().getClass();
            ConfigStore.log(null);
            LatencyMeter.getInstance().reset();
                this.loopThread = Thread.currentThread();
                setRunning(true);
                // Ends once closeConnection returns false, for example after setRunning(false); an
                // exception from a tick also ends the loop and is logged below.
                while (closeConnection()) {
                        this.tick.run();
                }
            Tracer.getInstance().getClass();
            Tracer.getInstance().getClass();
            ConfigStore.log(null);
        } catch (Exception e) {
            Tracer.getInstance().getClass();
            Tracer.getInstance().getClass();
            ConfigStore.log(ExceptionInfo.format("Exception", GameLoopThread.this, "run", e));
        }
    }

}
