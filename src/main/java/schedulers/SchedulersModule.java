/*
 * Supplies the two RxJava schedulers: RxJava's shared io pool for blocking work, and a scheduler
 * that posts each task to the Android main looper.
 */
package schedulers;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Supplies the io and main-thread schedulers that SchedulersProvider is built from.
 */
public class SchedulersModule {

    public Scheduler provideIoScheduler() {
        return Schedulers.io();
    }

    public Scheduler provideMainScheduler() {
        // Every call builds a new Handler-backed scheduler, and each task it runs is posted to the
        // main thread.
        return Schedulers.from(new Handler(Looper.getMainLooper())::post);
    }
}
