/*
 * Wraps the identification endpoints of BrandTierApi. Each remote method sends one request, puts
 * the same fixed number 9 into every request body it builds, and turns the reply into one of three
 * things: a domain model, tokens saved in AppStorage, or an exception that ExceptionMapper builds
 * from the error body and HTTP code. getPaymentProviders and getCustomerData share one caching
 * flow through CacheManager, where a CachePolicy chooses between a direct load and a lookup in
 * memory and then in stored rows. Expired or unparsable rows are deleted and reloaded. No call
 * order is enforced here, and the session ids come from the caller.
 */
package app.identification.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import storage.AppStorage
import app.di.ExceptionMapper
import app.util.NavigationRouter
import cache.CacheManager
import cache.CachePolicy
import com.google.gson.JsonSyntaxException
import lt.telnolor.pildyk_main.controller.identification.IdentificationWebAuthResult
import lt.telnolor.pildyk_main.controller.identification.MsisdnIdentificationMethod
import lt.telnolor.pildyk_main.controller.identification.IxsafenInitializationDomainModel
import lt.telnolor.pildyk_main.controller.identification.info.CustomerDataDomainModel
import lt.telnolor.pildyk_main.controller.identification.person.PersonDataValidationDomainModel
import lt.telnolor.pildyk_main.model.PaymentProviderData
import lt.telnolor.pildyk_main.model.request.CustomerAuthenticationRequest
import lt.telnolor.pildyk_main.model.request.IxsafenInitializationRequest
import lt.telnolor.pildyk_main.model.request.RegistrationMethodRequest
import lt.telnolor.pildyk_main.model.request.SendChallengeRequest
import lt.telnolor.pildyk_main.model.request.ValidateIdentificationRequest
import lt.telnolor.pildyk_main.model.request.ValidatePersonRequest
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi
import org.joda.time.DateTime

/**
 * Besides the API and cache, it keeps the exception mapper for failed replies, AppStorage for
 * tokens and a NavigationRouter whose dark-mode flag is read only in initiateWebAuth.
 */
class IdentificationRepository(
    brandTierApi: BrandTierApi,
    private val exceptionMapper: ExceptionMapper,
    private val cache: CacheManager,
    private val appStorage: AppStorage,
    private val themeProvider: NavigationRouter,
) {

    private val api: BrandTierApi = brandTierApi


    // Invoked after a freshly loaded value has been cached.
    object NoOpCallback : () -> Unit {
        override fun invoke() {}
    }



    /**
     * Exchanges the session id for an access token and a refresh token and saves both; they are
     * saved only when the reply is successful and has a body.
     */
    suspend fun authenticateCustomer(sessionId: String) {
        val request = api.authenticateCustomer(
            sessionId,
            CustomerAuthenticationRequest(9)
        )

        if (request.isSuccessful && request.body() != null) {
            appStorage.setToken(request.body()!!.token)
            appStorage.setRefreshToken(request.body()!!.refreshToken)
            return
        }

        // The !! needs a non-null errorBody(); a successful reply with an empty body also reaches
        // this line.
        throw exceptionMapper.map(
            request.errorBody()!!,
            request.code(),
            Throwable("Error validating person")
        )
    }

    /**
     * Returns the bank list requested with the "authentication" argument, wrapped in
     * PaymentProviderData; when no policy is passed, the one built by CachePolicy.forHours(1L) is
     * used.
     */
    suspend fun getPaymentProviders(cachePolicy: CachePolicy = CachePolicy.forHours(1L)): PaymentProviderData {

        val key = "authentication_providers"
        // getAndCache always calls the API and then writes to storage, memory or both as the
        // policy flags say. It uses one DateTime so both copies carry the same save time, and it
        // runs for FromSource and for every miss, expiry or parse failure below.
        val getAndCache = suspend {
            val value =
                PaymentProviderData(
                    api.getBankList("authentication"))
            if (cachePolicy.isSavedAnywhere) {
                val saveTime = DateTime()
                if (cachePolicy.isSavedInStorage) {
                    cache.addToCache(key, value, saveTime)
                }
                if (cachePolicy.isSavedInMemory) {
                    cache.putInMemory(key, value, saveTime)
                }
                NoOpCallback()
            }
            value
        }
        // FromSource skips every read but still writes according to the flags, so a forced load
        // also refreshes the cache.
        return when (cachePolicy) {
            is CachePolicy.FromSource -> {
                getAndCache()
            }

            is CachePolicy.UseCache -> {
                val cacheEntry = cache.getFromMemory(key)
                // A memory hit returns at once; the !! relies on isReusable approving only an
                // entry that is present.
                if (cache.isReusable(cacheEntry, cachePolicy)) {
                    return cacheEntry!!.value as PaymentProviderData
                } else {
                    // Reads the stored row through withContext with Dispatchers.IO, as the delete at 103 also
                    // does; only the first row for the key is used, and no row means a reload from
                    // the API.
                    val fromCache = withContext(Dispatchers.IO) {
                        cache.cacheDao.getByKey(key).firstOrNull()
                    }
                    if (fromCache == null) {
                        Logger.e("$key cache not found, loading...")
                        getAndCache()
                    } else {
                        // The expired row is deleted before the reload, so if the reload throws,
                        // no stale row is left for the next call.
                        if (cache.isExpired(cachePolicy, fromCache)) {
                            Logger.e("$key cache expired, loading...")
                            withContext(Dispatchers.IO) {
                                cache.cacheDao.deleteByKey(key)
                            }
                            getAndCache()
                        } else {
                            try {
                                // Only JsonSyntaxException is caught here; on success the
                                // deserialized object is the result of this branch.
                                cache.gson
                                    .fromJson(
                                        fromCache.json,
                                        PaymentProviderData::class.java
                                    ).also { deserialized ->
                                        if (cachePolicy.isSavedInMemory) {
                                            // The row's stored dateTime is reused instead of the
                                            // current time, so the memory copy keeps the stored
                                            // row's age. For example, a row saved 50 minutes
                                            // earlier does not start again at zero when it is
                                            // promoted to memory.
                                            cache.putInMemory(
                                                key,
                                                deserialized,
                                                fromCache.dateTime
                                            )
                                        }
                                    }
                            } catch (error: JsonSyntaxException) {
                                // ignore and reload
                                Logger.i(error)
                                // This delete runs through withContext like the delete in the
                                // expiry branch, so the corrupt row
                                // is dropped before getAndCache writes a fresh one.
                                withContext(Dispatchers.IO) {
                                    cache.cacheDao.deleteByKey(key)
                                }
                                getAndCache()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Follows the same cache flow as getPaymentProviders under the key customer_data, but the
     * default policy is a plain UseCache().
     */
    suspend fun getCustomerData(cachePolicy: CachePolicy = CachePolicy.UseCache()): CustomerDataDomainModel {
        val key = "customer_data"

        val getAndCache = suspend {
            val data = api.getCustomerData()
            // Null name or code become empty strings and the integer status goes through
            // CustomerStatus.fromInt, so values cached from this path never hold null text.
            val value = CustomerDataDomainModel(
                data.name ?: "",
                data.code ?: "",
                CustomerDataDomainModel.CustomerStatus.fromInt(data.statusAsInt)
            )
            if (cachePolicy.isSavedAnywhere) {
                val saveTime = DateTime()
                if (cachePolicy.isSavedInStorage) {
                    cache.addToCache(key, value, saveTime)
                }
                if (cachePolicy.isSavedInMemory) {
                    cache.putInMemory(key, value, saveTime)
                }
                NoOpCallback()
            }
            value
        }
        return when (cachePolicy) {
            is CachePolicy.FromSource -> {
                getAndCache()
            }

            is CachePolicy.UseCache -> {
                val cacheEntry = cache.getFromMemory(key)
                if (cache.isReusable(cacheEntry, cachePolicy)) {
                    return cacheEntry!!.value as CustomerDataDomainModel
                } else {
                    // Reads the stored rows on the IO dispatcher; only the first row for the key
                    // counts, and no row means a fresh load.
                    val fromCache = withContext(Dispatchers.IO) {
                        cache.cacheDao.getByKey(key).firstOrNull()
                    }
                    if (fromCache == null) {
                        Logger.e("$key cache not found, loading...")
                        getAndCache()
                    } else {
                        if (cache.isExpired(cachePolicy, fromCache)) {
                            Logger.e("$key cache expired, loading...")
                            withContext(Dispatchers.IO) {
                                cache.cacheDao.deleteByKey(key)
                            }
                            getAndCache()
                        } else {
                            try {
                                cache.gson
                                    .fromJson(
                                        fromCache.json,
                                        CustomerDataDomainModel::class.java
                                    ).also { deserialized ->
                                        if (cachePolicy.isSavedInMemory) {
                                            // As in getPaymentProviders, the memory copy keeps the
                                            // stored row's timestamp rather than the current time.
                                            cache.putInMemory(
                                                key,
                                                deserialized,
                                                fromCache.dateTime
                                            )
                                        }
                                    }
                            } catch (error: JsonSyntaxException) {
                                // ignore and reload
                                Logger.i(error)
                                // The unparsable row is removed before getAndCache writes a fresh
                                // one.
                                withContext(Dispatchers.IO) {
                                    cache.cacheDao.deleteByKey(key)
                                }
                                getAndCache()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the result field of the status reply for the workflow id as is; the integer is not
     * mapped here.
     */
    suspend fun getIxsafenStatus(workflowID: String): Int {
        return api.getIxsafenStatus(workflowID).result
    }

    /**
     * Starts an Ixsafen workflow for the session and copies workflowRunId into workflowId of the
     * returned model, passing sdkToken through unchanged.
     */
    suspend fun initiateIxsafen(sessionID: String): IxsafenInitializationDomainModel {
        val ixsafenData = api.initiateIxsafen(
            IxsafenInitializationRequest(
                sessionID,
                9
            )
        )
        return IxsafenInitializationDomainModel(
            workflowId = ixsafenData.workflowRunId,
            sdkToken = ixsafenData.sdkToken
        )
    }

    /**
     * Requests the registration method of the given type and returns the URL from the body
     * together with the set-cookie header. The type is sent both as a separate argument and inside
     * the body, and the dark-mode flag is read at call time.
     */
    suspend fun initiateWebAuth(
        customerId: String,
        type: String,
        msisdn: String
    ): IdentificationWebAuthResult {
        val request = api.initiateRegistrationMethod(
            type,
            RegistrationMethodRequest(
                type,
                msisdn,
                themeProvider.isDarkMode(),
                9,
                customerId
            )
        )
        if (request.isSuccessful) {
            return IdentificationWebAuthResult(
                url = request.body()!!.result,
                cookie = request.headers().get("set-cookie")!!
            )
        }
        throw exceptionMapper.map(
            request.errorBody()!!,
            request.code(),
            Throwable("Error validating person")
        )
    }

    /**
     * Any successful reply counts as done and its body is ignored; other replies become the mapped
     * exception.
     */
    suspend fun registerUser(sessionId: String) {
        val request = api.registerUserWithCurrentData(sessionId)
        if (request.isSuccessful) {
            return
        }

        throw exceptionMapper.map(
            request.errorBody()!!,
            request.code(),
            Throwable("Error registering user with current data")
        )
    }

    /**
     * Requests a USSD challenge for the number and checks only the success flag of the reply.
     */
    suspend fun sendChallenge(msisdn: String) {
        val request =
            api.sendChallengeUSSD(
                msisdn,
                SendChallengeRequest(9)
            )
        if (request.isSuccessful) return

        throw exceptionMapper.map(
            request.errorBody()!!,
            request.code(),
            Throwable("Error sending challenge")
        )
    }

    /**
     * Sends the number under the chosen method's methodValue and returns the body's result string
     * on success.
     */
    suspend fun validateIdentification(
        sessionId: String,
        method: MsisdnIdentificationMethod,
        number: String,
    ): String {
        val request = api.validateIdentification(
            sessionId,
            method.methodValue,
            ValidateIdentificationRequest(
                number,
                9
            )
        )
        if (request.isSuccessful) {
            return request.body()!!.result
        }

        throw exceptionMapper.map(
            request.errorBody()!!,
            request.code(),
            Throwable("Error validating phone number")
        )
    }

    /**
     * Unlike the other calls, the API here returns the list of field results directly, so this
     * method has no success check and no ExceptionMapper path.
     */
    suspend fun validatePerson(
        sessionId: String,
        name: String,
        surname: String,
        code: String
    ): PersonDataValidationDomainModel {
        val request = api.validatePerson(
            sessionId,
            ValidatePersonRequest(
                name,
                surname,
                code,
                9
            )
        )

        // Each flag is the isValid of the first entry with that field name, and false when no
        // entry matches. For example, entries name valid and surname invalid, with no personCode
        // entry, give true, false, false.
        return PersonDataValidationDomainModel(
            request.firstOrNull { value ->
                value.name == "name"
            }?.isValid ?: false,
            request.firstOrNull { value ->
                value.name == "surname"
            }?.isValid ?: false,
            request.firstOrNull { value ->
                value.name == "personCode"
            }?.isValid ?: false
        )
    }

    companion object
}
