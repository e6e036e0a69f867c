/*
 * Loads translation groups for one locale as an RxJava Single built from a coroutine with
 * rxSingle. Under a FromSource policy it calls BrandTierApi directly. Under UseCache it checks
 * CacheManager's memory, then its stored rows, and falls back to the API. Stored-row reads and
 * deletes run on the IO dispatcher. Only API results reach the final save step, which stamps them
 * with the current time.
 */
package lt.telnolor.pildyk_main.controller.overview

import cache.CacheManager
import cache.CachePolicy
import com.google.gson.JsonSyntaxException
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.rxSingle
import kotlinx.coroutines.withContext
import logging.Logger
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi
import org.joda.time.DateTime
import javax.inject.Inject

class TranslationsRepository @Inject constructor(
    val brandTierApi: BrandTierApi,
    val cache: CacheManager
) {

    // Tries memory first, then stored cache, then the API; fresh results are saved as the policy asks.
    fun fetchResources(locale: String, cachePolicy: CachePolicy): Single<TranslationGroup> {
        return rxSingle {

            // One key per locale, e.g. locale "lt" gives "key_resources_lt".
            val cacheKey = "${RESOURCES}_$locale"

            val resources: TranslationGroup = when (cachePolicy) {
                is CachePolicy.FromSource -> {
                    // No cache is read here, but the result can still be saved below if the
                    // policy's save flags ask for it.
                    brandTierApi.fetchResources(locale, TRANSLATIONS)
                }

                is CachePolicy.UseCache -> {

                    val fromMemory = cache.getFromMemory(cacheKey)

                    if (cache.isReusable(fromMemory, cachePolicy)) {

                        // The early return skips the save step, so a memory hit leaves the entry's
                        // timestamp unchanged.
                        return@rxSingle fromMemory!!.value as TranslationGroup

                    } else {

                        val foundCache = withContext(Dispatchers.IO) {
                            // If several rows share the key, only the first is used; an empty
                            // result becomes null.
                            cache.cacheDao.getByKey(cacheKey).run { if (isEmpty()) null else first() }
                        }

                        if (foundCache == null) {

                            Logger.e("$cacheKey cache not found, loading...")
                            brandTierApi.fetchResources(locale, TRANSLATIONS)

                        } else {

                            if (cache.isExpired(cachePolicy, foundCache)) {

                                Logger.e("$cacheKey cache expired, loading...")

                                withContext(Dispatchers.IO) {
                                    // The expired row is deleted before refetching.
                                    cache.cacheDao.deleteByKey(cacheKey)
                                }

                                brandTierApi.fetchResources(locale, TRANSLATIONS)

                            } else {

                                try {

                                    val resources = cache.gson.fromJson(foundCache.json, TranslationGroup::class.java)

                                    if (cachePolicy.isSavedInMemory) {
                                        // The row's stored dateTime is kept, so the memory entry's
                                        // age counts from when it was first stored, not from now.
                                        cache.putInMemory(cacheKey, resources, foundCache.dateTime)
                                    }

                                    return@rxSingle resources

                                } catch (e: JsonSyntaxException) {

                                    // Unparseable JSON is logged, its row is dropped and the API
                                    // is asked again.
                                    Logger.i(e)

                                    withContext(Dispatchers.IO) {
                                        cache.cacheDao.deleteByKey(cacheKey)
                                    }

                                    brandTierApi.fetchResources(locale, TRANSLATIONS)
                                }
                            }
                        }
                    }
                }
            }

            if (cachePolicy.isSavedAnywhere) {

                // Fresh API data is stamped with one timestamp that storage and memory share.
                val dateTime = DateTime()

                if (cachePolicy.isSavedInStorage) {
                    cache.addToCache(cacheKey, resources, dateTime)
                }

                if (cachePolicy.isSavedInMemory) {
                    cache.putInMemory(cacheKey, resources, dateTime)
                }
            }

            resources
        }
    }

   /**
    * Every API call requests both groups in TRANSLATIONS, in this order.
    */
   companion object {
       const val RESOURCES = "key_resources"
       const val TRANSLATIONS_GROUP_APP = "MobileApplication"
       const val TRANSLATIONS_GROUP_EXCEPTIONS = "NewExceptions"
       val TRANSLATIONS = listOf(
           TRANSLATIONS_GROUP_APP,
           TRANSLATIONS_GROUP_EXCEPTIONS
       )
   }
}
