/*
 * Exposes the loyalty network calls to the rest of the app as suspend functions returning
 * Resource. Each method calls one FisApiServices endpoint inside BaseRepository's
 * callWithErrorHandling, and returns the Resource that helper produces. The service is the only
 * state the class holds, and Koin supplies it. Only forgotPasswordSecurityQuestions builds its own
 * request; every other method forwards the caller's request object unchanged.
 */
package com.p97.fis.data.network.data

import android.app.Application
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.fis.data.network.FisApiServices
import com.p97.fis.data.network.request.FisCreatePasswordRequest
import com.p97.fis.data.network.request.FisForgotUserIdRequest
import com.p97.fis.data.network.request.FisGetSecurityQuestionRequest
import com.p97.fis.data.network.request.FisLoginRequest
import com.p97.fis.data.network.request.FisSendSecurityAnswerRequest
import com.p97.fis.data.network.request.FisUpdateSecurityQuestionRequest
import com.p97.fis.data.network.response.FisGetSecurityQuestionResponse
import com.p97.fis.data.network.response.FisLoginResponse
import com.p97.fis.data.network.response.FisSecurityQuestionsResponse
import com.p97.fis.data.network.response.LoyaltyCardType
import com.p97.network.data.response.base.EmptyRequestResult
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FisRepository(application: Application) : BaseRepository(application), KoinComponent {

    /**
     * Resolved lazily by Koin on first access, so a FisApiServices definition must be registered
     * before any method here runs.
     */
    val apiServices: FisApiServices by inject()

    /**
     * The lambda only performs the raw call; turning its BaseRequestResult into a Resource is left
     * entirely to callWithErrorHandling.
     */
    suspend fun getLoyaltyPrograms(): Resource<List<LoyaltyCardType>> = callWithErrorHandling {
        apiServices.getLoyaltyPrograms()
    }

    suspend fun securityQuestions(): Resource<FisSecurityQuestionsResponse> =
        callWithErrorHandling {
            apiServices.getFisSecurityQuestions()
        }

    suspend fun updateSecurityQuestion(request: FisUpdateSecurityQuestionRequest): Resource<EmptyRequestResult> =
        callWithErrorHandling {
            apiServices.fisUpdateSecurityQuestion(request)
        }

    suspend fun registerFis(request: FisLoginRequest): Resource<EmptyRequestResult> =
        callWithErrorHandling {
            apiServices.fisRegister(request)
        }

    /**
     * Takes the same request type as registerFis, so one login form object can serve both calls.
     */
    suspend fun loginFis(request: FisLoginRequest): Resource<FisLoginResponse> =
        callWithErrorHandling {
            apiServices.fisLogin(request)
        }

    /**
     * Builds the nested body itself, for example userName "user1" becomes
     * FisGetSecurityQuestionRequest(FisQuestionSecurityData("user1")), so callers need not know
     * the wrapper shape.
     */
    suspend fun forgotPasswordSecurityQuestions(userName: String): Resource<FisGetSecurityQuestionResponse> {

        val request = FisGetSecurityQuestionRequest(
            FisGetSecurityQuestionRequest.FisQuestionSecurityData(userName)
        )
        // Only the network call sits inside the error-handling block; the request is built before
        // it.
        return callWithErrorHandling {
            apiServices.fisForgotPasswordGetSecurityQuestions(request)
        }
    }

    suspend fun forgotPasswordSecurityAnswer(request: FisSendSecurityAnswerRequest): Resource<EmptyRequestResult> =
        callWithErrorHandling {
            apiServices.fisSendSecurityAnswer(request)
        }

    suspend fun fisCreateNewPassword(request: FisCreatePasswordRequest): Resource<EmptyRequestResult> =
        callWithErrorHandling {
            apiServices.fisCreateNewPassword(request)
        }

    suspend fun fisForgotUserId(request: FisForgotUserIdRequest): Resource<EmptyRequestResult> =
        callWithErrorHandling {
            apiServices.fisForgotUserId(request)
        }

}
