package com.p97.fis

import com.p97.common.data.Status
import com.p97.fis.data.network.data.FisRepository
import com.p97.fis.data.network.request.FisCreatePasswordRequest
import com.p97.fis.data.network.request.FisForgotUserIdRequest
import com.p97.fis.data.network.request.FisLoginRequest
import com.p97.fis.data.network.request.FisSendSecurityAnswerRequest
import com.p97.fis.data.network.request.FisUpdateSecurityQuestionRequest
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.response.LoyaltyCardData
import com.p97.offers.OffersPartTestBase
import com.p97.stubserver.OfferRoutes
import com.p97.mfp.onMainThread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** FIS account: sign-up, sign-in, forgot password and user id, card details and points. */
@RunWith(RobolectricTestRunner::class)
class FisJobsTest : OffersPartTestBase() {
    private val fis get() = koin<FisRepository>()

    private fun signIn(program: String, password: String) = onMainThread {
        fis.loginFis(FisLoginRequest(program, securityData = FisLoginRequest.FisLoginSecurityData(username = "dana", password = password)))
    }

    private fun signUp(): String = onMainThread {
        val program = fis.getLoyaltyPrograms().data!!.first { it.providerId == "FIS" }
        assertEquals("6299\\d*", program.instrumentInfo.single().pattern)
        val question = fis.securityQuestions().data!!.securityQuestions!!.first()
        val signUp = FisLoginRequest(program.loyaltyProgramId, securityData = FisLoginRequest.FisLoginSecurityData(
            username = "dana", password = "Pass#1234", firstName = "Dana", lastName = "Ray", email = "dana@example.com",
            securityQuestionId = question.securityQuestionId, securityAnswer = "Rex",
        ))
        assertEquals(Status.SUCCESS, fis.registerFis(signUp).status)
        assertEquals("account_exists", fis.registerFis(signUp).message)
        program.loyaltyProgramId
    }

    @Test
    fun signUpSignInCardDetailsAndPoints() {
        val program = signUp()
        assertEquals("invalid_credentials", signIn(program, "wrong").message)
        assertEquals(Status.SUCCESS, signIn(program, "Pass#1234").status)
        onMainThread {
            val card = koin<LoyaltyRepository>().getLoyaltyCards().data!!.loyaltyCards.single()
            OfferRoutes.addPoints(card.loyaltyCardId!!, 340)
            val info = koin<LoyaltyRepository>().postFisCardInfo(LoyaltyCardData(card.loyaltyCardId!!, null, program)).data!!
            assertEquals(card.loyaltyCardId, info.cardNumber)
            assertTrue(info.isSupportBalance)
            assertEquals(340L, info.balance)
        }
    }

    @Test
    fun forgotPasswordAndUserId() = onMainThread {
        val program = signUp()
        val found = fis.forgotPasswordSecurityQuestions("dana").data!!
        assertEquals("Name of your first pet?", found.securityQuestion.question)
        val answer = { text: String ->
            FisSendSecurityAnswerRequest(program, FisSendSecurityAnswerRequest.FisAnswerSecurityData(found.profileId, "YOUR_POINT_BANK_ID", "dana", text))
        }
        assertEquals("wrong_answer", fis.forgotPasswordSecurityAnswer(answer("Max")).message)
        assertEquals(Status.SUCCESS, fis.forgotPasswordSecurityAnswer(answer("rex")).status)
        val temp = OfferRoutes.recoveryCode("FIS", "dana")!!
        val create = { tempPassword: String ->
            FisCreatePasswordRequest(program, FisCreatePasswordRequest.FisCreatePasswordSecurityData(found.profileId, "dana", tempPassword, "New#Pass9"))
        }
        assertEquals("invalid_temp_password", fis.fisCreateNewPassword(create("guess")).message)
        assertEquals(Status.SUCCESS, fis.fisCreateNewPassword(create(temp)).status)
        val newQuestion = fis.securityQuestions().data!!.securityQuestions!!.last().securityQuestionId!!
        val update = FisUpdateSecurityQuestionRequest(program,
            FisUpdateSecurityQuestionRequest.FisUpdateQuestionSecurityData(found.profileId, newQuestion, "Austin", "dana", "New#Pass9"))
        assertEquals(Status.SUCCESS, fis.updateSecurityQuestion(update).status)
        assertEquals("City you were born in?", fis.forgotPasswordSecurityQuestions("dana").data!!.securityQuestion.question)
        assertEquals(Status.SUCCESS, signIn(program, "New#Pass9").status)
        // forgot user id: mailed for a known address only
        val forgotId = { email: String -> FisForgotUserIdRequest(program, FisForgotUserIdRequest.FisForgotUserIsSecurityData(email, "YOUR_POINT_BANK_ID")) }
        assertEquals(Status.SUCCESS, fis.fisForgotUserId(forgotId("DANA@example.com")).status)
        assertEquals("account_not_found", fis.fisForgotUserId(forgotId("x@example.com")).message)
        assertEquals("account_not_found", fis.forgotPasswordSecurityQuestions("nobody").message)
    }
}
