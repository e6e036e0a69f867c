/*
 * Loads account data (user, profile, action reminders, PUK code) from BrandTierApi and sends each
 * read through one cache helper, which uses the CachePolicy to choose between the network, a
 * memory entry and a stored JSON row. The password calls turn the HTTP response into a
 * NetworkResult, passing error bodies and caught exceptions to networkHandler's exceptionMapper.
 * Coroutine cancellation is rethrown, not turned into a Failure. getPukCode wraps the same
 * coroutine cache path in an RxJava Single.
 */
package app.credentials

import cache.CacheManager
import cache.CachePolicy
import app.di.NetworkResult
import app.di.NetworkHandler
import logging.Logger
import storage.AppStorage
import com.google.gson.JsonSyntaxException
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.rxSingle
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException
import lt.telnolor.pildyk_main.model.PUKCode
import lt.telnolor.pildyk_main.model.User
import lt.telnolor.pildyk_main.model.request.ChangePasswordRequest
import lt.telnolor.pildyk_main.model.request.CheckPasswordRequest
import lt.telnolor.pildyk_main.model.response.ActionReminders
import lt.telnolor.pildyk_main.model.user.UserProfile
import lt.telnolor.pildyk_main.networking.brandtier.BrandTierApi
import org.joda.time.DateTime

class AccountRepository(
    internal val brandTierApi: BrandTierApi,
    private val cache: CacheManager,
    internal val appStorage: AppStorage,
    private val networkHandler: NetworkHandler,
) {
    companion object {
        private const val KEY_USER_INFORMATION = "key_user_information"
        private const val KEY_USER_PROFILE = "key_user_profile"
        private const val KEY_ACTION_REMINDERS = "key_action_reminders"
        private const val KEY_PUK_CODE = "key_puk_code"
    }

    suspend fun getUser(policy: CachePolicy): User {
        return cached(policy, key = KEY_USER_INFORMATION) {
            val response = brandTierApi.getUser()
            // A null fullName becomes an empty string, and expirationDate is passed through
            // unchanged.
            User(response.fullName ?: "", response.expirationDate)
        }
    }

    suspend fun getUserProfile(policy: CachePolicy): UserProfile {
        return cached(policy, key = KEY_USER_PROFILE) {
            val response = brandTierApi.getUserProfile()
            UserProfile(response.email ?: "", response.profileName ?: "")
        }
    }

    suspend fun getActionReminders(policy: CachePolicy): ActionReminders {
        return cached(policy, key = KEY_ACTION_REMINDERS) {
            brandTierApi.getActionReminders()
        }
    }

    suspend fun changePassword(
        oldPassword: String,
        newPassword: String,
    ): NetworkResult<Unit> {
        return try {
            val response = brandTierApi.changePassword(ChangePasswordRequest(oldPassword, newPassword))
            if (response.isSuccessful) {
                NetworkResult.Success(Unit)
            } else {
                // An unsuccessful response hands its error body and HTTP status code to the
                // mapper, which builds the Failure.
                val errorBody = response.errorBody()!!
                NetworkResult.Failure(
                    networkHandler.exceptionMapper.map(errorBody, response.code()),
                )
            }
        } catch (exception: CancellationException) {
            // This catch must stay above the generic Exception catch, because
            // CancellationException is itself an Exception and would otherwise become a Failure.
            throw exception
        } catch (exception: Exception) {
            NetworkResult.Failure(networkHandler.exceptionMapper.map(exception))
        }.onSuccess {
            appStorage.updatePassword(oldPassword, newPassword)
        }
    }

    suspend fun checkPasswordValidity(password: String): NetworkResult<Unit> {
        return try {
            val response =
                brandTierApi.checkPasswordValidity(CheckPasswordRequest(password))
            if (response.isSuccessful) {
                NetworkResult.Success(Unit)
            } else {
                val errorBody = response.errorBody()!!
                NetworkResult.Failure(
                    networkHandler.exceptionMapper.map(errorBody, response.code()),
                )
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            NetworkResult.Failure(networkHandler.exceptionMapper.map(exception))
        }
    }

    fun getPukCode(cachePolicy: CachePolicy): Single<PUKCode> {
        // rxSingle runs the suspending cache lookup on each subscription and emits either its
        // value or its error.
        return rxSingle {
            cached(cachePolicy, key = KEY_PUK_CODE) {
                brandTierApi.getPUKCode()
            }
        }
    }

    // Serves the value from memory or the stored cache as the policy allows, otherwise loads it with the fetcher.
    private suspend inline fun <reified T : Any> cached(
        policy: CachePolicy,
        key: String,
        noinline onLoaded: () -> Unit = {},
        noinline fetcher: suspend () -> T,
    ): T {
        // FromSource skips both lookups, but the fresh result is still saved wherever the policy's
        // flags allow.
        if (policy is CachePolicy.FromSource) {
            return storeResult(policy, key, fetcher.invoke(), onLoaded)
        }
        // Only FromSource and UseCache are handled; any other CachePolicy subtype fails loudly
        // here rather than silently choosing a path.
        if (policy !is CachePolicy.UseCache) {
            throw NoWhenBranchMatchedException()
        }

        val memoryEntry = cache.getFromMemory(key)
        if (cache.isReusable(memoryEntry, policy)) {
            return memoryEntry!!.value as T
        }

        // The DAO read runs on the IO dispatcher, and only the first row returned for the key is
        // used.
        val cacheRow = withContext(Dispatchers.IO) {
            cache.cacheDao.getByKey(key).firstOrNull()
        }
        if (cacheRow == null) {
            Logger.e("$key cache not found, loading...")
            return storeResult(policy, key, fetcher.invoke(), onLoaded)
        }

        if (!cache.isExpired(policy, cacheRow)) {
            try {
                // The reified T supplies the class that gson deserializes into.
                val result = cache.gson.fromJson(cacheRow.json, T::class.java)
                if (policy.isSavedInMemory) {
                    // The row's own timestamp is kept, so the memory entry ages from when the data
                    // was stored rather than from now.
                    cache.putInMemory(key, result, cacheRow.dateTime)
                }
                return result
            } catch (e: JsonSyntaxException) {
                Logger.i(e)
                withContext(Dispatchers.IO) {
                    cache.cacheDao.deleteByKey(key)
                }
                return storeResult(policy, key, fetcher.invoke(), onLoaded)
            }
        }

        Logger.e("$key cache expired, loading...")
        withContext(Dispatchers.IO) {
            // The expired row is removed first, and storeResult then adds a fresh row when the
            // policy saves to storage.
            cache.cacheDao.deleteByKey(key)
        }
        return storeResult(policy, key, fetcher.invoke(), onLoaded)
    }

    private suspend fun <T : Any> storeResult(
        policy: CachePolicy,
        key: String,
        result: T,
        onLoaded: () -> Unit,
    ): T {
        // When the policy saves nowhere, the result is returned without calling onLoaded.
        if (!policy.isSavedAnywhere) {
            return result
        }
        // One timestamp is shared by the storage row and the memory entry, so both expire
        // together.
        val now = DateTime()
        return result.let {
            if (policy.isSavedInStorage) {
                cache.addToCache(key, it, now)
            }
            if (policy.isSavedInMemory) {
                cache.putInMemory(key, it, now)
            }
            it.also {
                // onLoaded runs only after saving is done, and its default is a no-op.
                onLoaded()
            }
        }
    }
}
