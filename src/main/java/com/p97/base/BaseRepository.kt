/*
 * Base class for repositories that turn backend result envelopes and request exceptions into
 * localized messages or Resource values. Each result carries a success flag, an optional Message
 * and an optional error with a key or partner message. The getApiErrorString overloads, getError
 * and processErrorResponse each check those fields in a fixed order and fall back to a generic
 * error string. callWithErrorHandling runs a suspend request block, returns its response on
 * success and hands failures to processErrorResponse or processRequestFailure, both of which
 * subclasses can override. A Cache is taken from Koin on first use, and the class is itself a
 * coroutine scope bound to the main dispatcher.
 */
package com.p97.base

import android.app.Application
import android.text.TextUtils

import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.Log
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.network.data.response.base.BaseErrorResponse
import com.p97.network.data.response.base.BaseRequestResult

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope
import org.koin.mp.KoinPlatformTools

import retrofit2.HttpException
import retrofit2.Response

open class BaseRepository(protected var application: Application): CoroutineScope, KoinComponent,
    IBaseRepository {

    override fun getKoin() = super.getKoin()

    companion object {
        const val INVOICE_CANCELLED = "invoice_cancelled"
    }

    enum class State {
        NO_AUTH, EMPTY, LOADING, ERROR, READY
    }

    /**
     * A plain Job, not a supervisor, so one failing child coroutine cancels the whole scope and
     * its other children.
     */
    override val coroutineContext: CoroutineContext = Job() + Dispatchers.Main

    /**
     * Returns null only for a successful HTTP response whose body has success set; for example,
     * HTTP 200 with success false, an empty Message and error key "x" gives the localized string
     * for "x". Message is tested with isNullOrEmpty, so a whitespace-only Message is still
     * returned, while the key and partner message must be non-blank.
     */
    override fun getApiErrorString(response: Response<out BaseRequestResult<*>>): String? {
        return if (response.isSuccessful && response.body() != null) {
            if (response.body()!!.success) {
                null
            } else {
                when {
                    !response.body()!!.Message.isNullOrEmpty() -> response.body()!!.Message
                    !response.body()!!.error?.key.isNullOrBlank() -> getLocalizedString(response.body()!!.error!!.key)
                    !response.body()!!.error?.partnerApiMessage.isNullOrBlank() -> response.body()!!.error!!.partnerApiMessage
                    else -> getLocalizedString(R.string.error_something_went_wrong)
                }
            }
        } else {
            getLocalizedString(R.string.error_something_went_wrong)
        }
    }

    /**
     * Uses the same precedence as the Response overload, without the HTTP status and null-body
     * checks.
     */
    override fun getApiErrorString(body: BaseRequestResult<*>): String? {
        return if (!body.success) {
            when {
                !body.Message.isNullOrEmpty() -> body.Message
                !body.error?.key.isNullOrBlank() -> getLocalizedString(body.error!!.key)
                !body.error?.partnerApiMessage.isNullOrBlank() -> body.error!!.partnerApiMessage
                else -> getLocalizedString(R.string.error_something_went_wrong)
            }
        } else {
            null
        }
    }

    override fun getError(error: BaseErrorResponse?): String? {
        var result: String? = null
        if (error != null) {
            // An empty key selects partnerApiMessage, which may itself be null and then falls
            // through to the generic string.
            result = if (TextUtils.isEmpty(error.key)) error.partnerApiMessage else getLocalizedString(error.key)
        }
        if (result != null) {
            return result
        }
        return getLocalizedString(R.string.error_something_went_wrong)
    }

    @OptIn(KoinInternalApi::class)
    private val cache: Cache by lazy(KoinPlatformTools.defaultLazyMode()) {
        val koinScope: Scope = when (this) {
            is KoinScopeComponent -> this.scope
            else -> getKoin().scopeRegistry.rootScope
        }

        koinScope.get()
    }

    protected suspend  fun <T> getCached(key: String): T? {
        return cache.getCached(key)
    }

    protected fun setCached(key: String, value: Any) {
        return cache.setCached(key, value)
    }

    protected suspend fun <T : Any> cached(key: String, block: suspend () -> T): T {
        return cache.cached(key, block)
    }

    protected fun cleanCacheEntry(key: String) {
        cache.cleanCacheEntry(key)
    }

    override fun cleanCache() {
        cache.cleanCache()
    }

    protected suspend fun <T> callWithErrorHandling(block: suspend () -> BaseRequestResult<T>): Resource<T> {
        return try {
            val workResult = block.invoke()

            if (workResult.success) {
                // On success the response is wrapped as it is and may be null.
                Resource.success(workResult.response)
            } else {
                // A cancelled invoice gets its own message and keeps the key as the third
                // argument, ahead of the general mapping.
                if (workResult.error?.key == INVOICE_CANCELLED) {
                    return Resource.error(
                        getLocalizedString(R.string.cs_invoice_cancelled), null, workResult.error?.key)
                }

                processErrorResponse(workResult)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.error(e)
            processRequestFailure(e)
        }
    }

    // Tries up to repeatCount times until a successful result with data arrives, then makes one last attempt.
    protected suspend fun <T> callWithErrorHandling(block: suspend () -> BaseRequestResult<T>, repeatCount: Int = 0): Resource<T> {
        // With repeatCount 2 the block runs at most three times: two looped attempts that return
        // early on success with non-null data, then a last call whose result is returned whatever
        // it is. Each one-argument call resolves to the overload above, which has no default
        // parameter, so this method does not call itself.
        when {
            repeatCount > 0 -> {
                for (i in 0 until repeatCount) {
                    val attempt = callWithErrorHandling(block)
                    if (attempt.status == Status.SUCCESS && attempt.data != null) {
                        return attempt
                    }
                }
                return callWithErrorHandling(block)
            }
            else -> {
                return callWithErrorHandling(block)
            }
        }
    }

    protected open fun <T> processErrorResponse(errorResponse: BaseRequestResult<T>): Resource<T> {
        // Any non-empty Message yields the session-expired title as both message and third
        // argument, whatever Message says. Only key errors pass the key on, and only the
        // partner-message branch carries the response data.
        return when {
            errorResponse.Message.isNullOrEmpty().not() -> Resource.error(
                R.string.error_label_session_expired_title.localized(), null,
                R.string.error_label_session_expired_title.localized())
            !errorResponse.error?.key.isNullOrEmpty() -> Resource.error(
                getLocalizedString(errorResponse.error?.key ?: ""), null, errorResponse.error?.key)
            !errorResponse.error?.partnerApiMessage.isNullOrEmpty() ->
                Resource.error(errorResponse.error?.partnerApiMessage ?: "", errorResponse.response)
            else -> Resource.error(getLocalizedString(R.string.error_something_went_wrong), null)
        }
    }

    protected open fun <T> processRequestFailure(exception: Exception): Resource<T> {
        // Only an HTTP 401 maps to session expiry; any other exception, including other HTTP
        // codes, yields the network-trouble message.
        return if (exception is HttpException && exception.code() == 401) {
            Resource.error(getLocalizedString(R.string.error_label_session_expired_title), null)
        } else {
            Resource.error(getLocalizedString(R.string.network_trouble_label), null)
        }
    }
}
