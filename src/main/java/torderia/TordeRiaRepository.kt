/*
 * Wraps the BrandTierApi calls for the TordeRia blacklist, whitelist, filters, exceptions,
 * notifications and incidents, and adds a two-level cache to three of the reads. getFilters,
 * getIncidentStatistics and getAllIncidents share one flow: check the CacheManager memory entry,
 * then the cacheDao row on the IO dispatcher, and fall back to the API when the row is missing,
 * expired or cannot be parsed by Gson. A value loaded from the API is then stored under a fixed
 * key, in storage and/or memory, as the CachePolicy flags allow. updateFilters drops the filter
 * entry through cache.removeFromCache after a change, and the domain and exception writers touch
 * no cache.
 */
package torderia

import logging.Logger

import cache.CacheManager
import cache.CachePolicy

import com.google.gson.JsonSyntaxException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import lt.telnolor.pildyk_main.controller.internet_security.statistics.TordeRiaStatisticsType
import lt.telnolor.pildyk_main.model.torderia.TordeRiaException
import lt.telnolor.pildyk_main.model.torderia.TordeRiaFilters
import lt.telnolor.pildyk_main.model.torderia.TordeRiaNotifications
import lt.telnolor.pildyk_main.model.torderia.toDomainModel
import lt.telnolor.pildyk_main.model.torderia.toRequest
import lt.telnolor.pildyk_main.model.request.TordeRiaDomainRequest
import lt.telnolor.pildyk_main.model.request.TordeRiaDomainType
import lt.telnolor.pildyk_main.model.request.TordeRiaExceptionsRequest
import lt.telnolor.pildyk_main.model.request.TordeRiaFilterRequest
import lt.telnolor.pildyk_main.model.response.TordeRiaFilterResponseType
import lt.telnolor.pildyk_main.model.response.TordeRiaIncidentStatisticsResponse
import lt.telnolor.pildyk_main.model.response.TordeRiaIncidentsResponse
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi

import org.joda.time.DateTime

/**
 * Holds no state of its own, so all caching state lives in the shared CacheManager under the three
 * companion keys.
 */
class TordeRiaRepository(private val api: BrandTierApi, private val cache: CacheManager) {

    /**
     * The list type goes to the API as TordeRiaDomainType.typeValue, so the blacklist and
     * whitelist methods differ only in that argument.
     */
    suspend fun addToBlacklist(domain: String) {
        api.addTordeRiaDomain(TordeRiaDomainRequest(domain), TordeRiaDomainType.BLACKLIST.typeValue)
    }

    suspend fun addToWhitelist(domain: String) {
        api.addTordeRiaDomain(TordeRiaDomainRequest(domain), TordeRiaDomainType.WHITELIST.typeValue)
    }

    /**
     * Each map key is a filter type id parsed with TordeRiaFilterResponseType.parse, and
     * each value is its on/off state. An empty map still sends an empty list.
     */
    suspend fun updateFilters(filters: Map<Int, Boolean>) {
        // The list is presized to the map size; keys in a Map are unique, so each filter type is
        // sent at most once.
        val items = ArrayList<TordeRiaFilterRequest>(filters.size)
        for ((key, value) in filters) {
            items.add(TordeRiaFilterRequest(TordeRiaFilterResponseType.parse(key), value))
        }

        api.changeTordeRiaFilter(items)
        // The cache entry is removed only after changeTordeRiaFilter returns, so if the API call
        // throws, the cached filters stay as they were.
        cache.removeFromCache(FILTER_CACHE_KEY)
    }

    suspend fun removeFromBlacklist(domain: String) {
        api.deleteTordeRiaDomain(TordeRiaDomainType.BLACKLIST.typeValue, domain)
    }

    suspend fun removeFromWhitelist(domain: String) {
        api.deleteTordeRiaDomain(TordeRiaDomainType.WHITELIST.typeValue, domain)
    }

    /**
     * Not cached: every call reads the blacklist from the API.
     */
    suspend fun getBlacklist(): List<String> {
        return api.getTordeRiaDomains(TordeRiaDomainType.BLACKLIST.typeValue)
    }

    suspend fun getExceptions(): List<TordeRiaException> {
        return api.getTordeRiaExceptions().toDomainModel()
    }

    /**
     * FromSource always calls the API; UseCache can return early from memory or from a fresh
     * storage row, and those early returns skip the save block at the end.
     */
    suspend fun getFilters(policy: CachePolicy): TordeRiaFilters {
        val filters: TordeRiaFilters
        filters = when (policy) {
            is CachePolicy.FromSource -> {
                // The API response is mapped to the domain model before caching, so stored JSON
                // holds TordeRiaFilters and is read back as that type.
                val apiFilters = api.getTordeRiaFilters().mapToDomain()
                apiFilters
            }

            is CachePolicy.UseCache -> {
                val memoryCacheEntry = cache.getFromMemory(FILTER_CACHE_KEY)

                if (cache.isReusable(memoryCacheEntry, policy)) {
                    // The !! depends on isReusable returning true only for a non-null entry, and
                    // the cast depends on this key holding TordeRiaFilters.
                    return memoryCacheEntry!!.value as TordeRiaFilters
                }

                // The storage read runs on Dispatchers.IO, and only the first row returned for the
                // key is used.
                val cacheEntry = withContext(Dispatchers.IO) {
                    cache.cacheDao.getByKey(FILTER_CACHE_KEY).firstOrNull()
                }

                if (cacheEntry == null) {
                    Logger.debug("$FILTER_CACHE_KEY cache not found, loading...")
                    val apiTordeRiaFilters = api.getTordeRiaFilters()
                    apiTordeRiaFilters.mapToDomain()
                } else if (!cache.isExpired(policy, cacheEntry)) {
                    try {
                        val cachedObject = cache.gson.fromJson(
                                cacheEntry.json,
                                TordeRiaFilters::class.java
                        )

                        // The memory copy keeps the row's own dateTime, not the current time; a
                        // row written at T0 and read at T1 goes into memory stamped T0, so the
                        // memory copy is no newer than the stored one.
                        if (policy.isSavedInMemory) {
                            cache.putInMemory(
                                    FILTER_CACHE_KEY,
                                    cachedObject,
                                    cacheEntry.dateTime
                            )
                        }

                        // Returning here skips the save block, so a value read from storage is
                        // never written back to storage.
                        return cachedObject
                    } catch (e: JsonSyntaxException) {
                        Logger.error(e)
                        // The unreadable row is deleted before the API call, so a failed API call
                        // cannot leave the bad JSON behind for the next read.
                        withContext(Dispatchers.IO) {
                            cache.cacheDao.deleteByKey(FILTER_CACHE_KEY)
                        }
                        val apiTordeRiaFilters = api.getTordeRiaFilters()
                        apiTordeRiaFilters.mapToDomain()
                    }
                } else {
                    Logger.debug("$FILTER_CACHE_KEY cache expired, loading...")
                    // The stale row is deleted first; the fresh value replaces it in the save
                    // block only if isSavedInStorage is set.
                    withContext(Dispatchers.IO) {
                        cache.cacheDao.deleteByKey(FILTER_CACHE_KEY)
                    }
                    val apiTordeRiaFilters = api.getTordeRiaFilters()
                    apiTordeRiaFilters.mapToDomain()
                }
            }
        }

        // With no save flags the value is returned as loaded, and nothing is written to either
        // cache level.
        if (!policy.isSavedAnywhere) {
            return filters
        }

        // One timestamp is taken and shared by both writes, so the storage row and the memory
        // entry carry the same dateTime.
        val dateTime = DateTime()

        if (policy.isSavedInStorage) {
            cache.addToCache(FILTER_CACHE_KEY, filters, dateTime)
        }

        if (policy.isSavedInMemory) {
            cache.putInMemory(FILTER_CACHE_KEY, filters, dateTime)
        }

        return filters
    }

    /**
     * Same cache flow as getFilters, but the API response is cached and returned as it is, with no
     * domain mapping.
     */
    suspend fun getIncidentStatistics(policy: CachePolicy): TordeRiaIncidentStatisticsResponse {
        val incidentStatistics: TordeRiaIncidentStatisticsResponse

        incidentStatistics = when (policy) {
            is CachePolicy.FromSource -> {
                api.getTordeRiaIncidentStatistics()
            }

            is CachePolicy.UseCache -> {
                val memoryCacheEntry = cache.getFromMemory(INCIDENT_STATISTICS_CACHE_KEY)

                if (cache.isReusable(memoryCacheEntry, policy)) {
                    // The cast relies on INCIDENT_STATISTICS_CACHE_KEY holding only this response
                    // type.
                    return memoryCacheEntry!!.value as TordeRiaIncidentStatisticsResponse
                }

                val cacheEntry = withContext(Dispatchers.IO) {
                    cache.cacheDao.getByKey(INCIDENT_STATISTICS_CACHE_KEY).firstOrNull()
                }

                if (cacheEntry == null) {
                    Logger.debug("$INCIDENT_STATISTICS_CACHE_KEY cache not found, loading...")
                    api.getTordeRiaIncidentStatistics()
                } else if (!cache.isExpired(policy, cacheEntry)) {
                    try {
                        // A JsonSyntaxException here falls through to the catch, which deletes the
                        // row and reloads from the API.
                        val cachedObject = cache.gson.fromJson(
                                cacheEntry.json,
                                TordeRiaIncidentStatisticsResponse::class.java
                        )

                        if (policy.isSavedInMemory) {
                            cache.putInMemory(
                                    INCIDENT_STATISTICS_CACHE_KEY,
                                    cachedObject,
                                    cacheEntry.dateTime
                            )
                        }

                        return cachedObject
                    } catch (e: JsonSyntaxException) {
                        Logger.error(e)
                        withContext(Dispatchers.IO) {
                            cache.cacheDao.deleteByKey(INCIDENT_STATISTICS_CACHE_KEY)
                        }
                        api.getTordeRiaIncidentStatistics()
                    }
                } else {
                    Logger.debug("$INCIDENT_STATISTICS_CACHE_KEY cache expired, loading...")
                    withContext(Dispatchers.IO) {
                        cache.cacheDao.deleteByKey(INCIDENT_STATISTICS_CACHE_KEY)
                    }
                    api.getTordeRiaIncidentStatistics()
                }
            }
        }

        // Values from the storage and memory hits have already returned, so this block only ever
        // saves a value fetched from the API.
        if (!policy.isSavedAnywhere) {
            return incidentStatistics
        }

        val dateTime = DateTime()

        if (policy.isSavedInStorage) {
            cache.addToCache(INCIDENT_STATISTICS_CACHE_KEY, incidentStatistics, dateTime)
        }

        if (policy.isSavedInMemory) {
            cache.putInMemory(INCIDENT_STATISTICS_CACHE_KEY, incidentStatistics, dateTime)
        }

        return incidentStatistics
    }

    suspend fun getNotifications(): TordeRiaNotifications {
        return api.getTordeRiaNotifications().toDomainModel()
    }

    suspend fun getIncidents(offset: Int, limit: Int, type: TordeRiaStatisticsType): TordeRiaIncidentsResponse {
        // Paged and filtered by type through valueId, and never cached; the cached unfiltered list
        // comes from getAllIncidents instead.
        return api.getTordeRiaIncidents(offset, limit, type.valueId)
    }

    // Unfiltered incident list; stored under its own cache key.
    suspend fun getAllIncidents(policy: CachePolicy): TordeRiaIncidentsResponse {
        val incidents: TordeRiaIncidentsResponse

        incidents = when (policy) {
            is CachePolicy.FromSource -> {
                // All three paging and type arguments are null, which is how this request differs
                // from getIncidents.
                api.getTordeRiaIncidents(null, null, null)
            }

            is CachePolicy.UseCache -> {
                val memoryCacheEntry = cache.getFromMemory(ALL_INCIDENTS_CACHE_KEY)

                if (cache.isReusable(memoryCacheEntry, policy)) {
                    // This key is written only by getAllIncidents, so the value found here
                    // holds this response type when the cast runs.
                    return memoryCacheEntry!!.value as TordeRiaIncidentsResponse
                }

                val cacheEntry = withContext(Dispatchers.IO) {
                    cache.cacheDao.getByKey(ALL_INCIDENTS_CACHE_KEY).firstOrNull()
                }

                if (cacheEntry == null) {
                    Logger.debug("$ALL_INCIDENTS_CACHE_KEY cache not found, loading...")
                    // The missing, corrupt and expired branches all repeat the same unfiltered
                    // request, so their results look the same to the save block below.
                    api.getTordeRiaIncidents(null, null, null)
                } else if (!cache.isExpired(policy, cacheEntry)) {
                    try {
                        // Only JsonSyntaxException is caught here.
                        val cachedObject = cache.gson.fromJson(
                                cacheEntry.json,
                                TordeRiaIncidentsResponse::class.java
                        )

                        if (policy.isSavedInMemory) {
                            cache.putInMemory(
                                    ALL_INCIDENTS_CACHE_KEY,
                                    cachedObject,
                                    cacheEntry.dateTime
                            )
                        }

                        return cachedObject
                    } catch (e: JsonSyntaxException) {
                        Logger.error(e)
                        withContext(Dispatchers.IO) {
                            cache.cacheDao.deleteByKey(ALL_INCIDENTS_CACHE_KEY)
                        }
                        api.getTordeRiaIncidents(null, null, null)
                    }
                } else {
                    Logger.debug("$ALL_INCIDENTS_CACHE_KEY cache expired, loading...")
                    // The expired row is deleted on the IO dispatcher before the network call, as
                    // in the other two cached reads.
                    withContext(Dispatchers.IO) {
                        cache.cacheDao.deleteByKey(ALL_INCIDENTS_CACHE_KEY)
                    }
                    api.getTordeRiaIncidents(null, null, null)
                }
            }
        }

        if (!policy.isSavedAnywhere) {
            return incidents
        }

        // The timestamp is taken after the API call returns, so it marks when the data arrived,
        // not when the request was sent.
        val dateTime = DateTime()

        if (policy.isSavedInStorage) {
            cache.addToCache(ALL_INCIDENTS_CACHE_KEY, incidents, dateTime)
        }

        if (policy.isSavedInMemory) {
            cache.putInMemory(ALL_INCIDENTS_CACHE_KEY, incidents, dateTime)
        }

        return incidents
    }

    /**
     * Like getBlacklist, uncached and selected only by TordeRiaDomainType.
     */
    suspend fun getWhitelist(): List<String> {
        return api.getTordeRiaDomains(TordeRiaDomainType.WHITELIST.typeValue)
    }

    suspend fun setExceptions(exceptions: List<TordeRiaException>) {
        // The request object is filled with addAll, so an empty input list still sends an empty
        // request, and the given order is kept.
        val requests = TordeRiaExceptionsRequest()
        requests.addAll(exceptions.map { it.toRequest() })

        api.setTordeRiaExceptions(requests)
    }

    suspend fun setNotifications(notifications: TordeRiaNotifications) {
        // The domain model is converted with toRequest before sending, and no cache entry is
        // touched.
        api.setTordeRiaNotifications(notifications.toRequest())
    }

    companion object {
        /**
         * The keys are private, so only these methods read or clear these entries through this
         * class; each key maps to one value type.
         */
        private const val FILTER_CACHE_KEY = "internet_security_filters"
        private const val INCIDENT_STATISTICS_CACHE_KEY = "internet_security_incident_statistics"
        private const val ALL_INCIDENTS_CACHE_KEY = "internet_security_all_incidents"
    }
}
