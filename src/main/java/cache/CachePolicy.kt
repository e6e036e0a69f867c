package cache

import org.joda.time.Duration

/**
 * The two flags are passed up but each subclass reports storage and memory through its own
 * overrides, so the base reads only those.
 */
sealed class CachePolicy(
    private val saveInStorage: Boolean,
    private val saveInMemory: Boolean
) {

    val isSavedAnywhere: Boolean
        get() = isSavedInStorage || isSavedInMemory

    abstract val isSavedInMemory: Boolean

    abstract val isSavedInStorage: Boolean

    /**
     * Creates cache policies.
     */
    companion object Factory {
        /**
         * Shared zero duration; a UseCache holding it reports hasDuration false, so its entries
         * never count as expired.
         */
        @JvmField
        val zeroDuration: Duration = Duration.millis(0)

        /**
         * Zero duration, saved in cache storage.
         */
        @JvmStatic
        fun defaultPolicy(): UseCache {
            // Relies on the UseCache defaults: stored in cache storage, not in memory.
            return UseCache(
                duration = zeroDuration
            )
        }

        /**
         * Stored in cache storage only; a zero or negative count gives a policy without duration.
         */
        @JvmStatic
        fun forMinutes(minutes: Long): UseCache {
            return UseCache(
                duration = Duration.standardMinutes(minutes),
                saveInStorage = true,
                saveInMemory = false
            )
        }

        /**
         * Same storage flags as forMinutes, but callable from Java only through the companion.
         */
        fun forHours(hours: Long): UseCache {
            return UseCache(
                duration = Duration.standardHours(hours),
                saveInStorage = true,
                saveInMemory = false
            )
        }
    }

    /**
     * Cache duration/time of this policy.
     * If duration is zero the cache can be used indefinitely.
     */
    data class UseCache(
        val duration: Duration = Duration.standardHours(1),
        private val saveInStorage: Boolean = true,
        private val saveInMemory: Boolean = false
    ) : CachePolicy(saveInStorage, saveInMemory) {

        override val isSavedInMemory: Boolean
            get() = saveInMemory

        override val isSavedInStorage: Boolean
            get() = saveInStorage

        /**
         * True only for a positive length, so zero or negative durations mean no expiry check.
         */
        val hasDuration: Boolean
            get() = duration.millis > 0
    }

    /**
     * Results obtained from source are saved in cache storage by default.
     *
     * You can modify the storage policies:
     *
     * saveInStorage = false -> don't save items in cache storage
     * saveInMemory = false -> don't save items in cache memory
     */
    data class FromSource(
        private val saveInStorage: Boolean = true,
        private val saveInMemory: Boolean = false
    ) : CachePolicy(saveInStorage, saveInMemory) {

        override val isSavedInMemory: Boolean
            get() = saveInMemory

        override val isSavedInStorage: Boolean
            get() = saveInStorage
    }
}
