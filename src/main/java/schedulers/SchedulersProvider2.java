/*
 * Subclass of SchedulersProvider that adds only its own constructor, which passes both schedulers
 * straight to the superclass.
 */
package schedulers;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * The app-wide schedulers provider; it can stand wherever a SchedulersProvider is asked for.
 */
public class SchedulersProvider2 extends SchedulersProvider {

    public SchedulersProvider2(Scheduler io, Scheduler mainThread) {
        super(io, mainThread);
    }
}
