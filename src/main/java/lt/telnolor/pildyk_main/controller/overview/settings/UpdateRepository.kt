/*
 * Provides settings as an RxJava Single, backed by an in-memory cache and a stored cache that
 * share one key. getSettings wraps the suspend loader in rxSingle. The loader uses the CachePolicy
 * to choose a source: FromSource always fetches, while UseCache tries memory, then stored JSON,
 * and fetches only when the stored entry is missing, expired or unparsable. Cache hits return
 * early. Only freshly fetched data reaches the final step, which saves it with a new timestamp
 * wherever the policy's flags ask.
 */
package lt.telnolor.pildyk_main.controller.overview.settings

import cache.CacheManager
import cache.CachePolicy
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.Dispatchers
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlinx.coroutines.rx3.rxSingle
import kotlinx.coroutines.withContext
import logging.Logger
import lt.telnolor.pildyk_main.base.BaseRepository
import lt.telnolor.pildyk_main.model.SettingsData
import lt.telnolor.pildyk_main.networking.PildykApiWithoutAuth
import lt.telnolor.pildyk_main.networking.ReviewApi
import org.joda.time.DateTime

/**
 * The two APIs go only to BaseRepository, so loadSettings reaches apiWithoutAuth through the
 * inherited member.
 */
class UpdateRepository @Inject constructor(
        private val cache: CacheManager,
        apiWithoutAuth: PildykApiWithoutAuth,
        reviewApi: ReviewApi
) : BaseRepository(
        apiWithoutAuth,
        reviewApi
) {

    /**
     * The Single emits once loadSettings finishes, and any exception thrown by the fetch becomes
     * the Single's error.
     */
    fun getSettings(
            cachePolicy: CachePolicy
    ): Single<SettingsData> = rxSingle {
        loadSettings(
                cachePolicy
        )
    }

    companion object {
        /**
         * The same key names both the memory entry and the stored DAO row.
         */
        const val SETTINGS = "key_settings"
    }

    // Serves settings from memory or stored cache as the policy allows, otherwise fetches and caches them.
    private suspend fun loadSettings(
            cachePolicy: CachePolicy
    ): SettingsData {
        val key = SETTINGS
        // The fetch is deferred in a lambda so the network is called only by the branches that
        // need it.
        val fetch = suspend {
            SettingsData(
                    apiWithoutAuth.fetchSettings()
            )
        }

        val data = when (cachePolicy) {
            is CachePolicy.FromSource -> fetch()
            is CachePolicy.UseCache -> {
                val memValue = cache.getFromMemory(key)

                if (cache.isReusable(memValue, cachePolicy)) {
                    return memValue!!.value as SettingsData
                } else {
                    val foundCache = withContext(Dispatchers.IO) {
                        // If several rows match the key, only the first is used, and an empty
                        // result gives null.
                        cache.cacheDao.getByKey(key).firstOrNull()
                    }
                    if (foundCache == null) {
                        Logger.e("$key cache not found, loading...")
                        fetch()
                    } else {
                        if (cache.isExpired(cachePolicy, foundCache)) {
                            Logger.e("$key cache expired, loading...")
                            withContext(Dispatchers.IO) {
                                cache.cacheDao.deleteByKey(key)
                            }
                            fetch()
                        } else {
                            try {
                                val data = cache.gson.fromJson(
                                        foundCache.json,
                                        SettingsData::class.java
                                )
                                if (cachePolicy.isSavedInMemory) {
                                    // The stored timestamp is kept, so the memory entry ages from
                                    // the original save, not from this read.
                                    cache.putInMemory(key, data, foundCache.dateTime)
                                }

                                return data
                            } catch (exception: JsonSyntaxException) {
                                Logger.i(exception)
                                // Unparsable stored JSON is dropped before refetching; this delete
                                // runs on the IO dispatcher, like the delete in the expiry branch.
                                withContext(Dispatchers.IO) {
                                    cache.cacheDao.deleteByKey(key)
                                }
                                fetch()
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a fetch, because every cache hit has already returned.
        if (!cachePolicy.isSavedAnywhere) {
            return data
        }

        // A single timestamp is shared by both stores, so their ages match.
        val dateTime = DateTime()
        if (cachePolicy.isSavedInStorage) {
            cache.addToCache(key, data, dateTime)
        }
        if (cachePolicy.isSavedInMemory) {
            cache.putInMemory(key, data, dateTime)
        }

        return data
    }
}
