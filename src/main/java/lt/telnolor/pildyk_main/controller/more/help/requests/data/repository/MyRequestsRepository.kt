package lt.telnolor.pildyk_main.controller.more.help.requests.data.repository

import cache.CacheManager
import cache.CachePolicy
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import logging.Logger
import lt.telnolor.pildyk_main.controller.more.help.requests.data.remote.request.AttachmentRequest
import lt.telnolor.pildyk_main.controller.more.help.requests.data.remote.request.InputFieldRequest
import lt.telnolor.pildyk_main.controller.more.help.requests.data.remote.request.MyRequestFormRequest
import lt.telnolor.pildyk_main.controller.more.help.requests.data.remote.response.MyRequestInfoResponse
import lt.telnolor.pildyk_main.controller.more.help.requests.domain.model.AttachmentDomainModel
import lt.telnolor.pildyk_main.controller.more.help.requests.domain.model.FieldDomainModel
import lt.telnolor.pildyk_main.controller.more.help.requests.domain.model.MyRequestDomainModelHolder
import lt.telnolor.pildyk_main.controller.more.help.requests.domain.model.MyRequestFieldDomainModelHolder
import lt.telnolor.pildyk_main.controller.more.help.requests.domain.model.MyRequestInfoDomainModel
import lt.telnolor.pildyk_main.controller.more.help.requests.domain.model.MyRequestTopicDomainModel
import lt.telnolor.pildyk_main.controller.more.help.requests.domain.model.toDomain
import lt.telnolor.pildyk_main.controller.more.help.requests.domain.model.toDomainModel
import lt.telnolor.pildyk_main.controller.overview.DateFormatter
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi
import app.di.NetworkHandler
import app.di.NetworkResult
import org.joda.time.DateTime

/**
 * Every getter returns a NetworkResult and never throws. The cachePolicy defaults to FromSource,
 * which always hits the network and then stores the result as the policy directs.
 */
class MyRequestsRepository @Inject constructor(
    private val brandTierApi: BrandTierApi,
    private val cache: CacheManager,
    private val networkHandler: NetworkHandler,
    private val dateFormatter: DateFormatter
) {

    companion object {
        const val MY_REQUESTS_CACHE_KEY = "my_requests_key"
        const val NEW_REQUEST_INPUTS_CACHE_KEY = "new_request_inputs_key"
        const val MY_REQUEST_INFO_CACHE_KEY = "my_request_info_key"
        const val NEW_REQUEST_CATEGORIES_CACHE_KEY = "new_request_categories_key"
        const val UNREAD_MY_REQUESTS_CACHE_KEY = "unread_my_requests_key"
    }

    suspend fun getInputFields(
        topicId: String,
        cachePolicy: CachePolicy = CachePolicy.FromSource()
    ): NetworkResult<MyRequestFieldDomainModelHolder> {
        return try {
            NetworkResult.Success(
                loadUsingCache(
                    cacheKey = NEW_REQUEST_INPUTS_CACHE_KEY + topicId,
                    cachePolicy = cachePolicy,
                    clazz = MyRequestFieldDomainModelHolder::class.java,
                    onLoad = { MyRequestFieldDomainModelHolder(brandTierApi.getInputFields(topicId).map { it.toDomainModel() }) }
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Every exception, including cache and parsing failures not handled inside
            // loadUsingCache, becomes a Failure here instead of being thrown to the caller.
            NetworkResult.Failure(networkHandler.exceptionMapper.map(e))
        }
    }

    suspend fun getMyRequestInfo(
        id: String,
        cachePolicy: CachePolicy = CachePolicy.FromSource()
    ): NetworkResult<MyRequestInfoDomainModel> {
        return try {
            NetworkResult.Success(
                loadUsingCache(
                    cacheKey = MY_REQUEST_INFO_CACHE_KEY + id,
                    cachePolicy = cachePolicy,
                    clazz = MyRequestInfoResponse::class.java,
                    onLoad = { brandTierApi.getMyRequestInfo(id) }
                ).toDomainModel(dateFormatter)
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            NetworkResult.Failure(networkHandler.exceptionMapper.map(e))
        }
    }

    suspend fun getMyRequests(
        cachePolicy: CachePolicy = CachePolicy.FromSource()
    ): NetworkResult<MyRequestDomainModelHolder> {
        return try {
            NetworkResult.Success(
                loadUsingCache(
                    cacheKey = MY_REQUESTS_CACHE_KEY,
                    cachePolicy = cachePolicy,
                    clazz = MyRequestDomainModelHolder::class.java,
                    onLoad = { MyRequestDomainModelHolder(brandTierApi.getMyRequests().map { it.toDomainModel(dateFormatter) }) }
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            NetworkResult.Failure(networkHandler.exceptionMapper.map(e))
        }
    }

    suspend fun getNewRequestTopics(
        cachePolicy: CachePolicy = CachePolicy.FromSource()
    ): NetworkResult<MyRequestTopicDomainModel.SubcategoryDomainModel> {
        return try {
            NetworkResult.Success(
                loadUsingCache(
                    cacheKey = NEW_REQUEST_CATEGORIES_CACHE_KEY,
                    cachePolicy = cachePolicy,
                    clazz = MyRequestTopicDomainModel.SubcategoryDomainModel::class.java
                ) { brandTierApi.getNewRequestTopics().toDomain() }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            NetworkResult.Failure(networkHandler.exceptionMapper.map(e))
        }
    }

    suspend fun getUnreadMyRequests(cachePolicy: CachePolicy = CachePolicy.FromSource()): NetworkResult<Int> {
        return try {
            NetworkResult.Success(
                loadUsingCache(
                    cacheKey = UNREAD_MY_REQUESTS_CACHE_KEY,
                    cachePolicy = cachePolicy,
                    clazz = Int::class.javaObjectType
                ) { brandTierApi.getUnreadMyRequests().count }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            NetworkResult.Failure(networkHandler.exceptionMapper.map(e))
        }
    }

    suspend fun submitRequestForm(
        topicId: String,
        message: String,
        inputFields: List<FieldDomainModel>,
        attachments: List<AttachmentDomainModel>
    ): NetworkResult<Unit> {
        return try {
            val response = brandTierApi.submitRequestForm(
                MyRequestFormRequest(
                    topicId = topicId,
                    title = message,
                    fields = inputFields.mapNotNull {
                        it.id?.let { id ->
                            InputFieldRequest(
                                fieldId = id,
                                fieldValue = it.value ?: it.defaultValue ?: ""
                            )
                        }
                    },
                    files = attachments.map {
                        AttachmentRequest(
                            content = it.content,
                            contentType = it.contentType,
                            fileName = it.fileName
                        )
                    }
                )
            )
            if (response.isSuccessful) {
                NetworkResult.Success(Unit)
            } else {
                // Relies on a non-successful response always carrying an errorBody. If it is null,
                // the NullPointerException is caught below and mapped like any other exception.
                val errorBody = response.errorBody()!!
                NetworkResult.Failure(networkHandler.exceptionMapper.map(errorBody, response.code()))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            NetworkResult.Failure(networkHandler.exceptionMapper.map(e))
        }
    }

    /**
     * @param cachePolicy current [CachePolicy] to include save preferences.
     */
    private suspend fun <Model : Any> loadAndStore(
        cacheKey: String,
        cachePolicy: CachePolicy,
        onLoaded: () -> Unit,
        onLoad: suspend () -> Model
    ): Model {
        // If onLoad throws, nothing is cached and the exception goes to the caller.
        return onLoad().also {
            // Nothing is stored and onLoaded is never called when the policy saves nowhere.
            // Storage and memory share one timestamp, so both copies age the same.
            if (cachePolicy.isSavedAnywhere) {
                val dateTime = DateTime()
                if (cachePolicy.isSavedInStorage) {
                    cache.addToCache(cacheKey, it, dateTime)
                }
                if (cachePolicy.isSavedInMemory) {
                    cache.putInMemory(cacheKey, it, dateTime)
                }
                onLoaded()
            }
        }
    }

    /**
     * If policy is set to [CachePolicy.FromSource] this method will always load new data.
     * If [CachePolicy.UseCache] is set, this method first tries to get from [cache] and then tries
     * to load normally.
     */
    private suspend fun <Model : Any> loadUsingCache(
        cacheKey: String,
        cachePolicy: CachePolicy,
        clazz: Class<Model>,
        onLoaded: () -> Unit = {},
        onLoad: suspend () -> Model
    ): Model {
        return when (cachePolicy) {
            is CachePolicy.FromSource -> {
                loadAndStore(cacheKey, cachePolicy, onLoaded, onLoad)
            }

            is CachePolicy.UseCache -> {
                val fromMemoryEntry = cache.getFromMemory(cacheKey)
                if (cache.isReusable(fromMemoryEntry, cachePolicy)) {
                    // Reached only when isReusable accepted the memory entry, so the double !!
                    // relies on it rejecting a null entry or a null value; the cast is unchecked
                    // because of erasure.
                    fromMemoryEntry!!.value!! as Model
                } else {
                    // On a memory miss, storage is read next, and the DAO lookup is moved onto the
                    // io dispatcher.
                    val cacheEntry = withContext(Dispatchers.IO) {
                        cache.cacheDao.getByKey(cacheKey).firstOrNull()
                    }
                    if (cacheEntry != null) {
                        // An expired storage entry is deleted before reloading, so a failed load
                        // leaves no stale row behind and the next UseCache call goes to the source
                        // again.
                        if (cache.isExpired(cachePolicy, cacheEntry)) {
                            Logger.e("$cacheKey cache expired, loading...")
                            withContext(Dispatchers.IO) {
                                cache.cacheDao.deleteByKey(cacheKey)
                            }
                            loadAndStore(cacheKey, cachePolicy, onLoaded, onLoad)
                        } else {
                            try {
                                // Gson rebuilds the model from clazz, because the erased Model
                                // type cannot be recovered at runtime. The parsed value goes back
                                // into memory with the entry's original dateTime rather than now,
                                // so promoting it does not extend its age.
                                cache.gson.fromJson(cacheEntry.json, clazz).also {
                                    if (cachePolicy.isSavedInMemory) {
                                        cache.putInMemory(
                                            cacheKey,
                                            it,
                                            cacheEntry.dateTime
                                        )
                                    }
                                }
                            } catch (e: JsonSyntaxException) {
                                Logger.i(e)
                                // As in the expired branch, this delete runs on the IO
                                // dispatcher.
                                withContext(Dispatchers.IO) {
                                    cache.cacheDao.deleteByKey(cacheKey)
                                }
                                loadAndStore(cacheKey, cachePolicy, onLoaded, onLoad)
                            }
                        }
                    } else {
                        Logger.e("$cacheKey cache not found, loading...")
                        loadAndStore(cacheKey, cachePolicy, onLoaded, onLoad)
                    }
                }
            }
        }
    }
}
