package com.p97.auth

import com.p97.auth.AccountRig.await
import com.p97.auth.AccountRig.get
import com.p97.auth.AccountRig.lastState
import com.p97.auth.AccountRig.login
import com.p97.auth.AccountRig.p97
import com.p97.auth.AccountRig.register
import com.p97.auth.AccountRig.session
import com.p97.auth.AccountRig.waitFor
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.auth.p97identity.LogoutManager
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import com.p97.stubserver.AccountRoutes
import com.p97.stubserver.StubServer
import com.p97.mfp.onMainThread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-in jobs through P97 Identity: the encrypted step sessions, tokens, refresh, sign-out, phone verification. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {
    private val email = "ada@example.com"

    @Before
    fun setUp() = AccountRig.start()

    @After
    fun tearDown() = AccountRig.stop()

    private val credentials get() = get<P97IdCredentialPrefsManager>().savedCredentials

    @Test
    fun createAccountThenSignInWithEmailOrPhone() {
        assertSame(p97, get<AuthSessionManager>()) // P97 Identity: the session manager is the identity manager
        val created = register(email, "Secret-pass1")
        assertEquals(Status.SUCCESS, created.status)
        assertEquals(AuthState.AUTHORIZED, lastState!!.data)
        assertTrue(p97.isAuthorized())
        val account = AccountRoutes.account(email)!!
        assertEquals("Ada", account.firstName)
        // the step payloads went encrypted: no password on the wire
        assertFalse(StubServer.requests.any { "Secret-pass1" in it.body })

        p97.logout()
        waitFor { !p97.isAuthorized() }
        assertEquals(Status.SUCCESS, login(email, "Secret-pass1").status)
        assertNotNull(credentials)

        AccountRoutes.addAccount("bob@example.com", "Bob-pass-42", phone = "5551234567")
        assertEquals(Status.SUCCESS, login("5551234567", "Bob-pass-42").status)
        // the signed-in user's token and the device id ride on later calls
        onMainThread { get<UserPreferencesRepository>().getUserPreferences() }
        assertEquals("Bearer " + credentials!!.accessToken, StubServer.requests.last().header("Authorization"))
        assertEquals(p97.deviceId, StubServer.requests.last().header("x-p97-deviceid"))
    }

    @Test
    fun signInErrors() {
        AccountRoutes.addAccount(email, "Right-pass1")
        val wrong = login(email, "wrong-pass1")
        assertEquals(Status.ERROR, wrong.status)
        assertEquals("invalid_credentials", wrong.errorKey)
        assertFalse(p97.isAuthorized())
        // three wrong passwords lock the account; the next session is refused at its start
        login(email, "wrong-pass2"); login(email, "wrong-pass3")
        assertEquals("account_locked", login(email, "Right-pass1").errorKey)
        // unknown account, existing account on sign-up
        assertEquals("account_not_found", login("nobody@example.com", "x").errorKey)
        assertEquals("account_already_exists", register(email, "Another-pass1").errorKey)
        // wrong code on sign-up
        val badCode = session(
            AuthOperationType.SIGN_UP, "new@example.com",
            mapOf("first_name" to "N", "last_name" to "U"),
            mapOf("verification_code" to "000000"),
        )
        assertEquals("invalid_verification_code", badCode.errorKey)
        assertNull(credentials)
    }

    @Test
    fun staysSignedInAcrossRestart() {
        register(email, "Secret-pass1")
        AccountRig.restart()
        p97.loadCredentials()
        waitFor { lastState != null }
        assertEquals(AuthState.AUTHORIZED, lastState!!.data)

        p97.logout()
        waitFor { lastState?.data == AuthState.NONE }
        AccountRig.restart()
        p97.loadCredentials()
        waitFor { lastState != null }
        assertEquals(AuthState.NONE, lastState!!.data)
    }

    @Test
    fun expiredTokenIsRefreshedOnA401() {
        register(email, "Secret-pass1")
        val before = credentials!!
        AccountRoutes.expireAccessTokens()
        val prefs = onMainThread { get<UserPreferencesRepository>().getUserPreferences() }
        assertEquals(Status.SUCCESS, prefs.status)
        assertEquals("en", prefs.data!!.language)
        val paths = StubServer.requests.map { it.method + " " + it.path }
        assertEquals(listOf("GET v5/preferences", "POST v6/oauth/refresh", "GET v5/preferences"), paths.takeLast(3))
        assertNotEquals(before.accessToken, credentials!!.accessToken)

        // a refresh token the server no longer knows: the credentials are dropped and the user is signed out
        AccountRoutes.expireAccessTokens()
        p97.lastTimeTokenRefresh = 0
        StubServer.reset()
        assertNull(p97.refreshToken())
        assertNull(credentials)
        waitFor { lastState?.data == AuthState.NONE }
        assertTrue(p97.refreshTokenFailsEvent.value == true)
    }

    @Test
    fun signOutRevokesTokensAndDropsLocalData() {
        register(email, "Secret-pass1")
        val token = credentials!!.accessToken
        onMainThread { get<LogoutManager>().logout() }
        assertNull(credentials)
        val logout = StubServer.requests.last { it.path == "v6/oauth/logout" }
        assertTrue(token in logout.body)
        // the revoked token no longer works
        StubServer.requests.clear()
        val prefs = onMainThread { get<UserPreferencesRepository>().getUserPreferences() }
        assertEquals(Status.ERROR, prefs.status)
    }

    @Test
    fun resetPassword() {
        AccountRoutes.addAccount(email, "Old-pass-11")
        val reset = session(AuthOperationType.RESET_PASSWORD, email, mapOf("verification_code" to null), mapOf("password" to "New-pass-22"))
        assertEquals(Status.SUCCESS, reset.status)
        p97.logout(); waitFor { !p97.isAuthorized() }
        assertEquals("invalid_credentials", login(email, "Old-pass-11").errorKey)
        assertEquals(Status.SUCCESS, login(email, "New-pass-22").status)
    }

    @Test
    fun changeAndVerifyPhoneNumber() {
        register(email, "Secret-pass1")
        p97.sendPhone("1", "5557654321")
        waitFor { lastState?.status == Status.SUCCESS && lastState?.data == AuthState.PHONE_VERIFICATION }
        // the code texted to the new number is the verification token
        p97.isPhoneNotVerified(AccountRoutes.lastCode("15557654321")!!)
        waitFor { lastState?.data == AuthState.AUTHORIZED && p97.smsCredentials.accessToken != null }
        val account = AccountRoutes.account(email)!!
        assertEquals("5557654321", account.phone)
        assertEquals("15557654321", account.profile["phone_number"]) // written back to the phone_number entry
        // the SMS token goes on later calls
        onMainThread { get<UserPreferencesRepository>().getUserPreferences() }
        assertEquals(p97.smsCredentials.accessToken, StubServer.requests.last().header("x-p97-smsToken"))

        // a wrong code leaves the user on phone verification
        p97.sendPhone("1", "5550001111")
        waitFor { lastState?.data == AuthState.PHONE_VERIFICATION }
        p97.isPhoneNotVerified("000000")
        waitFor { lastState?.status == Status.ERROR }
        assertEquals(Resource.error("Phone validation fail", AuthState.PHONE_VERIFICATION), lastState)
    }
}
