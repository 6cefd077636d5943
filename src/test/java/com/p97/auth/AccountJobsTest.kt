package com.p97.auth

import com.google.android.gms.safetynet.SafetyNet
import com.p97.auth.AccountRig.get
import com.p97.auth.AccountRig.p97
import com.p97.auth.AccountRig.register
import com.p97.auth.AccountRig.waitFor
import com.p97.common.data.Status
import com.p97.gdpr.model.repository.IGdprRepository
import com.p97.inappupdates.interfaces.UpdateManager
import com.p97.passcode.data.network.response.PasscodeStatusResponse
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.referral.ReferralRepository
import com.p97.safetynet.SafetyNetRepository
import com.p97.smsmessagespromotion.network.request.PushNotificationsTokenRequest
import com.p97.smsmessagespromotion.network.request.UserPreferencesRequest
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import com.p97.stubserver.AccountRoutes
import com.p97.stubserver.StubServer
import com.p97.subscriptions.SubscriptionsRepository
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.getValue
import com.p97.userprofile.data.requests.ChangeUserEmailRequest
import com.p97.userprofile.data.requests.UpsertUserInputRequestObject
import com.p97.userprofile.data.requests.UserInputRequest
import com.p97.userprofile.data.requests.VerifyUserEmailCodeRequest
import com.p97.mfp.onMainThread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Base64

/** The signed-in user's account jobs: passcode, profile, preferences and push, GDPR, referral, subscriptions, update, attestation. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val email = "ada@example.com"

    @Before
    fun setUp() {
        AccountRig.start()
        register(email, "Secret-pass1")
    }

    @After
    fun tearDown() = AccountRig.stop()

    private val account get() = AccountRoutes.account(email)!!

    @Test
    fun setChangeAndVerifyWalletPasscode() = onMainThread {
        val passcode = get<PasscodeRepository>()
        assertEquals(PasscodeStatusResponse.Status.UNSET, passcode.updatePassStatus().data)
        assertEquals(Status.SUCCESS, passcode.setPass("1234").status) // nonce + RSA-OAEP, decoded by the server
        assertEquals("1234", account.pin)

        assertEquals(Status.SUCCESS, passcode.verifyPass("1234").status)
        assertNotNull(passcode.passToken)
        assertEquals(Status.SUCCESS, passcode.setPass("4321").status) // SET: an update carrying the pin token
        assertEquals("4321", account.pin)

        val wrong = passcode.verifyPass("0000")
        assertEquals(Status.ERROR, wrong.status)
        assertEquals("invalid_pin", wrong.errorKey)
        passcode.verifyPass("0000")
        assertEquals(PasscodeRepository.VERIFY_PIN_ERROR_KEY, passcode.verifyPass("0000").errorKey) // third miss locks it
        assertEquals(PasscodeStatusResponse.Status.LOCKED, passcode.updatePassStatus().data)
    }

    @Test
    fun loadAndUpdateProfileChangeAndConfirmEmail() = onMainThread {
        val profile = get<ProfileRepository>()
        val items = profile.getProfile().data
        assertEquals("Ada", items.getValue("first_name"))
        val lastName = items!!.first { it.nameKey == "last_name" }
        val updated = profile.updateProfile(UpsertUserInputRequestObject(listOf(UserInputRequest("Byron", lastName.id))))
        assertEquals(Status.SUCCESS, updated.status)
        assertEquals("Byron", profile.getProfile().data.getValue("last_name"))

        assertEquals(Status.SUCCESS, profile.changeEmail(ChangeUserEmailRequest("ada@new.example", "en")).status)
        val wrong = profile.verifyUserEmail(VerifyUserEmailCodeRequest("ada@new.example", "000000"))
        assertEquals("invalid_verification_code", wrong.errorKey)
        val code = AccountRoutes.lastCode("ada@new.example")!!
        assertEquals(Status.SUCCESS, profile.verifyUserEmail(VerifyUserEmailCodeRequest("ada@new.example", code)).status)
        assertEquals("ada@new.example", profile.getProfile().data.getValue("email"))
    }

    @Test
    fun notificationPreferencesAndPushToken() = onMainThread {
        val prefs = get<UserPreferencesRepository>()
        assertFalse(prefs.getUserPreferences().data!!.optInMarketingPush)
        prefs.postUserPreferences(UserPreferencesRequest(optInMarketingPush = true, optInMarketingSms = true))
        val read = prefs.getUserPreferences().data!!
        assertTrue(read.optInMarketingPush && read.optInMarketingSms)
        assertFalse(read.optInMarketingEmail) // fields left null are not changed

        assertEquals(Status.SUCCESS, prefs.postPushNotificationsToken(PushNotificationsTokenRequest("fcm-token-1")).status)
        assertTrue("fcm-token-1" in account.pushTokens)
        assertEquals("Android", StubServer.requests.last().json().getString("platform"))
        assertEquals(Status.SUCCESS, prefs.deletePushNotificationsToken("fcm-token-1").status)
        assertEquals("token_not_found", prefs.deletePushNotificationsToken("fcm-token-1").errorKey)
    }

    @Test
    fun requestAndDeleteUserDataWithdrawConsent() = onMainThread {
        val gdpr = get<IGdprRepository>()
        val account = account
        assertEquals(Status.SUCCESS, gdpr.requestUserData().status)
        assertTrue(account.dataRequested)

        // deleting needs the code texted for an ep-token
        assertEquals("invalid_ep_token", gdpr.deleteUserData("made-up").errorKey)
        assertEquals(Status.SUCCESS, p97.requestForSMSCode().status)
        assertEquals("invalid_verification_code", p97.verifySmsCode("000000").errorKey)
        val epToken = p97.verifySmsCode(AccountRoutes.lastCode(email)!!).data!!.epToken
        p97.withdrawConsent()
        assertEquals(listOf("Withdrawn", "Withdrawn"), account.consents.values.toList())
        assertEquals(Status.SUCCESS, gdpr.deleteUserData(epToken).status)
        assertTrue(account.dataDeleted)
    }

    @Test
    fun referralStateProgressAndShareCode() = onMainThread {
        val referral = get<ReferralRepository>()
        assertEquals(true, referral.referState().data!!.isEnabled)
        val progress = referral.referProgress().data!!
        assertEquals(account.referralCode, progress.referralCode)
        assertEquals(3, progress.transactionsQualification)
        assertTrue(referral.shareCode().data!!.shareCode!!.endsWith(account.referralCode))
    }

    @Test
    fun subscriptionTiersAndUpdateCheck() = onMainThread {
        val tiers = get<SubscriptionsRepository>().apiServices.getSubscriptionTierList()
        assertTrue(tiers.success)
        assertEquals(listOf("Basic", "Plus"), tiers.response!!.first().tiers.map { it.tierName })
        assertEquals("subscriptions.example", StubServer.requests.last().header("Host")?.substringBefore(':'))

        val updates = get<UpdateManager>()
        assertFalse(updates.getNeedAppUpdate(AccountRig.TENANT, "5.4.3").data!!.isNeedAppUpdate)
        AccountRoutes.latestAppVersion = "5.10.0"
        assertTrue(updates.getNeedAppUpdate(AccountRig.TENANT, "5.4.3").data!!.isNeedAppUpdate)
    }

    @Test
    fun deviceAttestationWithoutPlayServices() {
        val safetyNet = get<SafetyNetRepository>()
        val nonce = onMainThread { safetyNet.getSafetyNetAttestationNonce() }
        assertEquals(Status.SUCCESS, nonce.status)
        assertNotNull(Base64.getDecoder().decode(nonce.data))
        // the served SafetyNet client cannot reach Play services here: its task fails, so no attestation is sent
        val task = SafetyNet.getClient(RuntimeEnvironmentApp.app).isVerifyAppsEnabled
        waitFor { task.isComplete }
        assertFalse(task.isSuccessful)
        // a JWS that did not come from an attestation of the given nonce does not pass
        val jws = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString("""{"nonce":"other","basicIntegrity":false}""".toByteArray()) + ".sig"
        val verify = onMainThread { safetyNet.postSafetyNetAttestationVerify(jws) }.data!!
        assertFalse(verify.attestationPassed || verify.nonceVerificationPassed)
    }
}

private object RuntimeEnvironmentApp {
    val app get() = org.robolectric.RuntimeEnvironment.getApplication()
}
