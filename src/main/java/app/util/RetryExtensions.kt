package app.util

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.TimeUnit

/**
 * Retries a Completable on error with a fixed delay between attempts.
 *
 * @param times The total number of attempts, including the first one
 * @param delay The delay between retries in milliseconds
 * @return A Completable that will retry on error
 */
fun Completable.retryWithDelay(times: Int, delay: Int): Completable {
    var count = 0
    return this.retryWhen { attempts ->
        attempts.flatMap { error ->
            count++
            if (count < times) {
                // With times = 3 the source runs at most three times. The first two errors each
                // wait delay ms, and the third is passed on. With times of 1 or less the first
                // error is passed on.
                Flowable.timer(delay.toLong(), TimeUnit.MILLISECONDS)
            } else {
                Flowable.error(error)
            }
        }
    }
}
