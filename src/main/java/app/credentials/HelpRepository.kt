/*
 * Loads a help content item or the top help tree, choosing between a network fetch through the
 * brand-tier API and a two-level cache: memory first, then a DAO-backed store holding Gson JSON.
 * With a UseCache policy, each load method tries a reusable memory entry, then a stored row, then
 * a fetch. Expired or unparsable rows are deleted before refetching. FromSource always fetches.
 * Every fetched entity passes through finish, which writes it to storage and/or memory as the
 * policy flags say, stamped with the current time.
 */
package app.credentials

import logging.Logger
import cache.CacheManager
import cache.CachePolicy
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lt.telnolor.pildyk_main.model.HelpContentData
import lt.telnolor.pildyk_main.model.HelpTreeData
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi
import org.joda.time.DateTime

class HelpRepository(
        private val brandTierApi: BrandTierApi,
        private val cache: CacheManager) {

    suspend fun loadHelpContent(contentId: String, cachePolicy: CachePolicy): HelpContentData {
        // The key embeds contentId so each item is cached separately. For example, id "42" gives
        // key_help_content_42, and two ids never share an entry.
        val key = "key_help_content_$contentId"
        suspend fun fetchRemote(): HelpContentData {
            return HelpContentData.from(brandTierApi.getHelpContent(contentId))
        }
        // The callback is empty, so finish's final hook does nothing for this method.
        val onSaved: () -> Unit = {}
        return when (cachePolicy) {
            is CachePolicy.FromSource -> {
                val entity = fetchRemote()
                finish(key, cachePolicy, entity, onSaved)
            }
            is CachePolicy.UseCache -> {
                val inMemory = cache.getFromMemory(key)
                // Only when isReusable returns true is the memory value cast and returned, without
                // any storage read or network call.
                if (cache.isReusable(inMemory, cachePolicy)) {
                    inMemory!!.value as HelpContentData
                } else {
                        // The storage read runs on the IO dispatcher. Only the first row for the
                        // key is used, and an empty result becomes null, which leads to a fetch.
                        val saved = withContext(Dispatchers.IO) { cache.cacheDao.getByKey(key).firstOrNull() }
                        if (saved == null) {
                            Logger.debug("$key cache not found, loading...")
                            val entity = fetchRemote()
                            finish(key, cachePolicy, entity, onSaved)
                        } else {
                            // An expired row is deleted before the fetch. Under a storage-saving
                            // policy, finish then adds a fresh row for the same key.
                            if (cache.isExpired(cachePolicy, saved)) {
                                Logger.debug("$key cache expired, loading...")
                                withContext(Dispatchers.IO) {
                                    cache.cacheDao.deleteByKey(key)
                                }
                                val entity = fetchRemote()
                                finish(key, cachePolicy, entity, onSaved)
                            } else {
                                try {
                                    // Stored JSON is parsed back into HelpContentData. On success,
                                    // it is copied into memory with the row's original saved time,
                                    // so the memory entry ages from when it was stored, not from
                                    // this read.
                                    val gsonEntity = cache.gson.fromJson(
                                            saved.json,
                                            HelpContentData::class.java
                                    )
                                    if (cachePolicy.isSavedInMemory) {
                                        cache.putInMemory(key, gsonEntity, saved.dateTime)
                                    }
                                    gsonEntity
                                } catch (e: JsonSyntaxException) {
                                    Logger.error(e)
                                    withContext(Dispatchers.IO) {
                                        cache.cacheDao.deleteByKey(key)
                                    }
                                    val entity = fetchRemote()
                                    finish(key, cachePolicy, entity, onSaved)
                                }
                            }
                        }
                    }
            }
        }
    }

    /**
     * Follows the same cache path as loadHelpContent, but with one fixed key, since the tree takes
     * no id.
     */
    suspend fun loadHelpTopTree(cachePolicy: CachePolicy): HelpTreeData {
        val key = "key_help_top_tree"
        suspend fun fetchRemote(): HelpTreeData {
            return HelpTreeData.from(brandTierApi.getHelpTopTree())
        }
        val onSaved: () -> Unit = {}
        return when (cachePolicy) {
            is CachePolicy.FromSource -> {
                val entity = fetchRemote()
                finish(key, cachePolicy, entity, onSaved)
            }
            is CachePolicy.UseCache -> {
                val inMemory = cache.getFromMemory(key)
                if (cache.isReusable(inMemory, cachePolicy)) {
                    inMemory!!.value as HelpTreeData
                } else {
                    val saved = withContext(Dispatchers.IO) { cache.cacheDao.getByKey(key).firstOrNull() }
                    if (saved == null) {
                        Logger.debug("$key cache not found, loading...")
                        val entity = fetchRemote()
                        finish(key, cachePolicy, entity, onSaved)
                    } else {
                        if (cache.isExpired(cachePolicy, saved)) {
                            Logger.debug("$key cache expired, loading...")
                            withContext(Dispatchers.IO) {
                                cache.cacheDao.deleteByKey(key)
                            }
                            val entity = fetchRemote()
                            finish(key, cachePolicy, entity, onSaved)
                        } else {
                            try {
                                val gsonEntity = cache.gson.fromJson(
                                        saved.json,
                                        HelpTreeData::class.java
                                )
                                if (cachePolicy.isSavedInMemory) {
                                    cache.putInMemory(key, gsonEntity, saved.dateTime)
                                }
                                gsonEntity
                            } catch (e: JsonSyntaxException) {
                                Logger.error(e)
                                withContext(Dispatchers.IO) {
                                    cache.cacheDao.deleteByKey(key)
                                }
                                val entity = fetchRemote()
                                finish(key, cachePolicy, entity, onSaved)
                            }
                        }
                    }
                }
            }
        }
    }

    // Stores the fetched entity as the policy asks, then runs onSaved.
    private suspend fun <T : Any> finish(key: String, cachePolicy: CachePolicy, entity: T, onSaved: () -> Unit): T {
        // A policy that saves nowhere returns the entity at once, so no timestamp is taken and
        // onSaved is not run.
        if (!cachePolicy.isSavedAnywhere) {
            return entity
        }
        // One timestamp is shared by the storage and memory copies, so both report the same age
        // for later expiry and reuse checks.
        val now = DateTime()
        if (cachePolicy.isSavedInStorage) {
            cache.addToCache(key, entity, now)
        }
        if (cachePolicy.isSavedInMemory) {
            cache.putInMemory(key, entity, now)
        }
        // Runs only after the requested writes, and only when something was saved.
        onSaved()
        return entity
    }

    companion object
}
