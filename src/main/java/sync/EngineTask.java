package sync;

/** A task for a sync engine's queue; kind 1 runs a sync pass unless the engine was paused meanwhile. */
public final class EngineTask implements Runnable {
    public final SyncEngine engine;
    public final int kind;

    public EngineTask(SyncEngine engine, int kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1 -> {
                if (engine.active) {
                    engine.pass.run();
                }
            }
            default -> throw new IllegalStateException("Unknown engine task " + kind);
        }
    }
}
