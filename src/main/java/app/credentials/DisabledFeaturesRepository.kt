/*
 * Loads the disabled-features list and the information banners from BrandTierApi, choosing between
 * a network fetch and a two-level cache held by CacheManager. With UseCache, both suspend loaders
 * follow the same path: they try the in-memory entry first, then the disk row from cacheDao. If
 * that row is absent, expired or unparseable, they fall back to the network, deleting the old row
 * first in the last two cases. Every network result passes through cachedIn, which stores it in
 * storage, memory or both, as the policy's flags say. Banners are then built against the ids the
 * dismissed-banner listener holds, after a short pause, and a Single wrapper exposes the
 * disabled-features loader to Rx callers.
 */
package app.credentials

import app.banner.ChangeListener
import cache.CacheManager
import cache.CachePolicy
import com.google.gson.JsonSyntaxException
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx3.rxSingle
import kotlinx.coroutines.withContext
import logging.Logger
import lt.telnolor.pildyk_main.model.features.BannersResponse
import lt.telnolor.pildyk_main.model.features.DisabledFeature
import lt.telnolor.pildyk_main.model.features.DisabledFeatures
import lt.telnolor.pildyk_main.model.features.InformationBanner
import lt.telnolor.pildyk_main.model.features.InformationBanners
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi
import org.joda.time.DateTime

class DisabledFeaturesRepository(
        private val brandTierApi: BrandTierApi,
        private val cache: CacheManager,
        private val dismissedBannersTracker: ChangeListener
) {
    companion object {}

    suspend fun fetchDisabledFeatures(cachePolicy: CachePolicy): DisabledFeatures {
        val cacheKey = "key_disabled_features"
        val source: suspend () -> DisabledFeatures = {
            DisabledFeatures(DisabledFeature.from(brandTierApi.getDisabledFeatures()))
        }

        return when (cachePolicy) {
            is CachePolicy.FromSource -> {
                // FromSource always calls the network; cachedIn may still store the result so that
                // a later UseCache call can reuse it.
                source().cachedIn(cache, cachePolicy, cacheKey)
            }
            is CachePolicy.UseCache -> {
                val cached = cache.getFromMemory(cacheKey)
                // A reusable memory hit returns without touching disk or network; the cast assumes
                // the entry under this key was stored as DisabledFeatures.
                if (cache.isReusable(cached, cachePolicy)) {
                    cached!!.value as DisabledFeatures
                } else {
                    // The disk read runs on the IO dispatcher; firstOrNull gives null when the key
                    // has no row and picks the first row if there are several.
                    val diskCached = withContext(Dispatchers.IO) {
                        cache.cacheDao.getByKey(cacheKey).firstOrNull()
                    }
                    when {
                        diskCached == null -> {
                            Logger.e("$cacheKey cache not found, loading...")
                            source().cachedIn(cache, cachePolicy, cacheKey)
                        }
                        // The expired row is deleted before refetching; if the policy does not
                        // save to storage, nothing replaces it, so the next call takes the
                        // not-found branch.
                        cache.isExpired(cachePolicy, diskCached) -> {
                            Logger.e("$cacheKey cache expired, loading...")
                            withContext(Dispatchers.IO) {
                                cache.cacheDao.deleteByKey(cacheKey)
                            }
                            source().cachedIn(cache, cachePolicy, cacheKey)
                        }
                        else -> {
                            try {
                                // When the row parses, the memory copy keeps the row's original
                                // dateTime rather than the current time, so it is as old as the
                                // disk copy.
                                val value = cache.gson.fromJson(diskCached.json, DisabledFeatures::class.java)
                                if (cachePolicy.isSavedInMemory) {
                                    cache.putInMemory(cacheKey, value, diskCached.dateTime)
                                }
                                value
                            } catch (e: JsonSyntaxException) {
                                Logger.i(e)
                                withContext(Dispatchers.IO) {
                                    cache.cacheDao.deleteByKey(cacheKey)
                                }
                                source().cachedIn(cache, cachePolicy, cacheKey)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps the suspend call for callers that use Single instead of coroutines; the cache policy is
     * applied exactly as in the suspend version.
     */
    fun fetchDisabledFeaturesAsync(
            cachePolicy: CachePolicy
    ): Single<DisabledFeatures> = rxSingle {
        // rxSingle runs the suspend loader in a coroutine and emits its result, or its exception
        // as an error, to the Single's subscriber.
        fetchDisabledFeatures(cachePolicy)
    }


    suspend fun fetchInformationBanners(
            cachePolicy: CachePolicy
    ): InformationBanners {
        // This key differs from the disabled-features one, so the two caches never overwrite each
        // other.
        val cacheKey = "key_information_banner_v2"
        val source: suspend () -> BannersResponse = {
            BannersResponse(brandTierApi.getInformationBanners())
        }

        // This is the same lookup order as in fetchDisabledFeatures, but the cached and parsed
        // value is the raw BannersResponse, not the finished banners.
        val response = when (cachePolicy) {
            is CachePolicy.FromSource -> {
                source().cachedIn(cache, cachePolicy, cacheKey)
            }
            is CachePolicy.UseCache -> {
                val cached = cache.getFromMemory(cacheKey)
                if (cache.isReusable(cached, cachePolicy)) {
                    cached!!.value as BannersResponse
                } else {
                    val diskCached = withContext(Dispatchers.IO) {
                        cache.cacheDao.getByKey(cacheKey).firstOrNull()
                    }
                    when {
                        diskCached == null -> {
                            Logger.e("$cacheKey cache not found, loading...")
                            source().cachedIn(cache, cachePolicy, cacheKey)
                        }
                        cache.isExpired(cachePolicy, diskCached) -> {
                            Logger.e("$cacheKey cache expired, loading...")
                            withContext(Dispatchers.IO) {
                                cache.cacheDao.deleteByKey(cacheKey)
                            }
                            source().cachedIn(cache, cachePolicy, cacheKey)
                        }
                        else -> {
                            try {
                                val value = cache.gson.fromJson(diskCached.json, BannersResponse::class.java)
                                if (cachePolicy.isSavedInMemory) {
                                    cache.putInMemory(cacheKey, value, diskCached.dateTime)
                                }
                                value
                            } catch (e: JsonSyntaxException) {
                                Logger.i(e)
                                withContext(Dispatchers.IO) {
                                    cache.cacheDao.deleteByKey(cacheKey)
                                }
                                source().cachedIn(cache, cachePolicy, cacheKey)
                            }
                        }
                    }
                }
            }
        }

        // short pause before the dismissed banners are filtered out
        delay(300)

        // The dismissed ids are read here, after the pause, so a banner dismissed during the cache
        // lookup or the delay is still passed in.
        return withContext(Dispatchers.IO) {
            InformationBanners(
                    InformationBanner.from(response.list, dismissedBannersTracker.dismissedIds)
            )
        }
    }

    // stores a freshly loaded value on disk and/or in memory as the policy requires
    private suspend fun <T : Any> T.cachedIn(
            cache: CacheManager,
            cachePolicy: CachePolicy,
            cacheKey: String
    ): T {
        // A policy that saves nowhere returns the value without taking a timestamp.
        if (!cachePolicy.isSavedAnywhere) {
            return this
        }
        // The disk and memory copies share one timestamp, so both record the same load time for
        // later expiry checks.
        val now = DateTime()
        if (cachePolicy.isSavedInStorage) {
            cache.addToCache(cacheKey, this, now)
        }
        if (cachePolicy.isSavedInMemory) {
            cache.putInMemory(cacheKey, this, now)
        }
        return this
    }

}
