/*
 * Decides whether a cached value has outlived its policy: stored at 10:00 with a thirty-minute
 * duration, it counts as expired once 10:30 has passed.
 */
package expiry

import cache.CachePolicy
import org.joda.time.DateTime

object ExpiryChecker {

    /** Expired once the policy's duration has passed since [dateTime]. */
    fun isExpired(dateTime: DateTime, cachePolicy: CachePolicy.UseCache): Boolean =
        dateTime.plus(cachePolicy.duration).isBeforeNow
}
