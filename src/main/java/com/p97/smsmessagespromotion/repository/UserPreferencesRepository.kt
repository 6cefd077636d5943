/*
 * Wraps the promotion API services in suspend functions for user preferences, syncing the app
 * language, checking for app updates, and registering or removing push notification channels and
 * tokens. The preference calls turn Retrofit's enqueue callbacks into coroutines with
 * suspendCoroutine, resuming once per call from either onResponse or onFailure. The update,
 * channel and token calls go through the inherited callWithErrorHandling instead. updateUserLocale
 * runs a fetch, then a post, then a local language change, in that order. The update flag is
 * posted into a LiveData that observers read through appUpdateLiveData.
 */
package com.p97.smsmessagespromotion.repository

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.base.BaseRepository
import com.p97.common.SingletonHolder
import com.p97.common.data.Resource
import com.p97.i18n.LocalizationRepository
import com.p97.i18n.utils.getLocalizedString
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.smsmessagespromotion.network.SMSMessagesPromotionApiServices
import com.p97.smsmessagespromotion.network.request.PushNotificationsTokenRequest
import com.p97.smsmessagespromotion.network.request.UserPreferencesRequest
import com.p97.smsmessagespromotion.network.response.UserPreferencesResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import okhttp3.ResponseBody
import org.koin.core.component.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserPreferencesRepository(application: Application) : BaseRepository(application),
    CoroutineScope {
    companion object : SingletonHolder<UserPreferencesRepository, Application>(::UserPreferencesRepository)

    /**
     * Koin's inject delegate resolves the service lazily, on first use rather than at
     * construction.
     */
    val apiServices: SMSMessagesPromotionApiServices by inject()

    private val localizationRepository: LocalizationRepository by inject()

    private val _appUpdateLiveData = MutableLiveData<Boolean>()
    val appUpdateLiveData: LiveData<Boolean> = _appUpdateLiveData

    /**
     * Coroutines launched in this scope run on the main dispatcher under one shared parent Job.
     */
    override val coroutineContext: CoroutineContext = Job() + Dispatchers.Main

    suspend fun getUserPreferences() = fetchPreferences()

    suspend fun postUserPreferences(request: UserPreferencesRequest) = postPreferences(request)

    /**
     * Runs on the IO dispatcher. If the server reports language "es" and the lookup resolves it,
     * "es" is posted back and becomes the current language. If the server gives no language, the
     * current language's id is posted and the current language stays. If the lookup yields null,
     * the id is still posted but the local language is unchanged. The post result is ignored, so a
     * failed post does not block the local change.
     */
    suspend fun updateUserLocale() {
        withContext(Dispatchers.IO) {
            val userLanguage = getUserPreferences().data?.language
            val userLocale = userLanguage?.let { localizationRepository.getLanguageByLangId(it) }
            val currentLocale = localizationRepository.getCurrentLanguage()
            updateLanguage(lang = userLanguage ?: currentLocale.languageId)
            localizationRepository.setCurrentLanguage(userLocale ?: currentLocale)
        }
    }

    /**
     * The boolean outcome of postPreferences is discarded, so callers cannot tell whether the
     * language was saved.
     */
    suspend fun updateLanguage(lang: String) {
        postPreferences(
            UserPreferencesRequest(
                language = lang
            )
        )
    }

    private suspend fun fetchPreferences(): Resource<UserPreferencesResponse?> =
        suspendCoroutine { continuation ->
            apiServices.getPreferences()
                .enqueue(object : Callback<BaseRequestResult<UserPreferencesResponse>> {
                    override fun onResponse(
                        call: Call<BaseRequestResult<UserPreferencesResponse>>,
                        response: Response<BaseRequestResult<UserPreferencesResponse>>
                    ) {
                        // A non-null error string from getApiErrorString wins. Otherwise the
                        // result is a success even when the body or its response field is null,
                        // which gives success with null data.
                        getApiErrorString(response)?.let {
                            continuation.resume(Resource.error(it, null))
                        } ?: run {
                            continuation.resume(Resource.success(response.body()?.response))
                        }
                    }

                    override fun onFailure(
                        call: Call<BaseRequestResult<UserPreferencesResponse>>,
                        t: Throwable
                    ) {
                        // Transport failures are reported with a localized generic message, and
                        // the throwable itself is dropped.
                        continuation.resume(Resource.error(getLocalizedString("network_trouble_label"), null))
                    }

                })
        }

    private suspend fun postPreferences(request: UserPreferencesRequest): EmptyRequestResult =
        suspendCoroutine { continuation ->
            apiServices.postPreferences(request)
                .enqueue(object : Callback<EmptyRequestResult> {
                    override fun onResponse(
                        call: Call<EmptyRequestResult>,
                        response: Response<EmptyRequestResult>
                    ) {
                        // The error text is ignored here, and callers see only the success flag.
                        // It is false for both API errors and transport failures.
                        getApiErrorString(response)?.let {
                            continuation.resume(EmptyRequestResult().apply { success = false })
                        } ?: run {
                            continuation.resume(EmptyRequestResult().apply { success = true })
                        }
                    }

                    override fun onFailure(call: Call<EmptyRequestResult>, t: Throwable) {
                        continuation.resume(EmptyRequestResult().apply { success = false })
                    }
                })
        }


    /**
     * This call does not update appUpdateLiveData, so callers must pass the outcome to
     * setIsNeedAppUpdate themselves.
     */
    suspend fun getNeedAppUpdate(tenantId: String, appVersion: String) = callWithErrorHandling {
        apiServices.getNeedAppUpdate(tenantId, appVersion)
    }

    fun setIsNeedAppUpdate(isNeedUpdate: Boolean) {
        // postValue allows calls from background threads. If several values are posted before the
        // main thread delivers them, observers may see only the last one.
        _appUpdateLiveData.postValue(isNeedUpdate)
    }

    suspend fun urbanRegisterChannel(channelId: String): Resource<EmptyRequestResult?> =
        callWithErrorHandling {
            apiServices.urbanRegisterChannel(channelId)
        }

    suspend fun postPushNotificationsToken(
        pushNotificationsTokenRequest: PushNotificationsTokenRequest
    ): Resource<EmptyRequestResult?> =
        callWithErrorHandling {
            apiServices.postPushNotificationsToken(pushNotificationsTokenRequest)
        }

    suspend fun deletePushNotificationsToken(token: String): Resource<EmptyRequestResult?> =
        callWithErrorHandling {
            apiServices.deletePushNotificationsToken(token)
        }

    suspend fun checkIsAppAvailableInStore(applicationId: String): Response<ResponseBody> {
        // Builds the Google Play details page address for the given application id. The raw
        // response is returned unwrapped, so no Resource mapping applies and the caller reads the
        // status and body itself.
        val url = "https://play.google.com/store/apps/details?id=${applicationId}"
        return apiServices.getIsAppAvailableInStore(url)
    }
}
