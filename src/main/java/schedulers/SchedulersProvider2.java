package schedulers;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Hands out the scheduler for background work and the one for the main thread.
 */
public class SchedulersProvider2 {
    private final Scheduler io;
    private final Scheduler mainThread;

    public SchedulersProvider2(Scheduler io, Scheduler mainThread) {
        this.io = io;
        this.mainThread = mainThread;
    }

    public Scheduler io() {
        return io;
    }

    public Scheduler mainThread() {
        return mainThread;
    }
}
