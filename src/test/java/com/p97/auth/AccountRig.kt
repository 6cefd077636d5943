package com.p97.auth

import android.app.Application
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import com.p97.auth.common.AuthState
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.auth.p97identity.data.network.requestresponse.EndSessionResponse
import com.p97.auth.p97identity.data.network.requestresponse.ExecuteStepResponse
import com.p97.auth.p97identity.data.network.requestresponse.StartSessionResponse
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.locationModule
import com.p97.gdpr.di.gdprModule
import com.p97.i18n.data.config.I18nConfig
import com.p97.i18n.i18nModule
import com.p97.identity.data.P97IdentitySessionStepPayload
import com.p97.inappupdates.inAppUpdatesModule
import com.p97.location.locationRepositoryModule
import com.p97.network.commonNetworkModule
import com.p97.network.interceptor.Config
import com.p97.offers.di.offersModule
import com.p97.passcode.passcodeModule
import com.p97.referral.di.referralModule
import com.p97.safetynet.safetyNetModule
import com.p97.smsmessagespromotion.smsmessagespromotionModule
import com.p97.stubserver.AccountRoutes
import com.p97.stubserver.StubServer
import com.p97.subscriptions.subscriptionsModule
import com.p97.transactions.TransactionsConfig
import com.p97.transactions.transactionsModule
import com.p97.userprofile.userprofile
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicReference

/**
 * The account part's Koin modules as com.p97.mfp.Application registers them (same order, same arguments, with the
 * authModule/commonNetworkModule/subscriptionsModule parameter names as those functions declare them), against the
 * stand-in server, plus the P97 Identity step sequence that the sign-in screens drive.
 */
object AccountRig {
    const val TENANT = "YOUR_CLIENT_ID"
    val config = Config("api-key", TENANT, "5.4.3", "com.p97.fuelco", "https://partnerapi.example/", false, "15", "install-guid")

    fun start() {
        FakeAndroidKeyStore.install()
        StubServer.start()
        StubServer.reset()
        startApp()
    }

    /** Koin as Application.onCreate builds it (this part's modules and the ones they read). */
    fun startApp() {
        val app: Application = RuntimeEnvironment.getApplication()
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        startKoin {
            androidContext(app)
            modules(
                listOf(
                    i18nModule(I18nConfig(TENANT, "pzv5_")),
                    locationModule,
                    gdprModule,
                    offersModule,
                    safetyNetModule,
                    passcodeModule(),
                    commonNetworkModule(config = config),
                    authModule(config = config, authMethod = AuthModuleManager.AvailableAuthMethod.P97Identity, context = app.applicationContext),
                    transactionsModule(TransactionsConfig("YOUR_CLIENT_ID", true, true)),
                    userprofile(),
                    smsmessagespromotionModule(),
                    locationRepositoryModule(),
                    subscriptionsModule("https://subscriptions.example/"),
                    referralModule(),
                )
            )
            modules(inAppUpdatesModule)
        }
    }

    /** Process death and a new start: Koin and its singletons go, the app's stored preferences stay. */
    fun restart() {
        stopKoin()
        startApp()
    }

    fun stop() = stopKoin()

    inline fun <reified T : Any> get(): T = KoinJavaComponent.get(T::class.java)

    val p97: P97IdentityManager get() = get()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs [block] with a callback and idles the main looper (where the managers call back) until it is called. */
    @Suppress("UNCHECKED_CAST")
    fun <T> await(block: ((T) -> Unit) -> Unit): T {
        val none = Any()
        val box = AtomicReference<Any?>(none)
        block { box.set(it) }
        val end = System.currentTimeMillis() + 20_000
        while (box.get() === none) {
            check(System.currentTimeMillis() < end) { "no answer within 20 s" }
            idle()
            Thread.sleep(5)
        }
        return box.get() as T
    }

    /** Idles the main looper until [done] holds. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "condition not met within 20 s" }
            idle()
            Thread.sleep(5)
        }
    }

    /** The last auth state the manager posted. */
    val lastState: Resource<AuthState>? get() = p97.authStateChangedEvent.value

    /**
     * One P97 Identity session: begin, each step with its inputs (a code step gets the code the server sent to
     * [accountName] when its inputs name "verification_code" with a null value), then the final step. Stops at the
     * first failure and returns it.
     */
    fun session(operation: AuthOperationType, accountName: String, vararg steps: Map<String, Any?>): Resource<*> {
        val start = await<Resource<StartSessionResponse?>> { p97.startSession(accountName, operation, onComplete = it) }
        if (start.status != Status.SUCCESS) return start
        val session = start.data!!
        var nonce = session.nonce!!
        session.steps!!.forEachIndexed { i, step ->
            val inputs = steps[i].mapValues { (k, v) -> v ?: if (k == "verification_code") AccountRoutes.lastCode(accountName) else null }
            val payload = P97IdentitySessionStepPayload(session.sessionId!!, step.sessionStepId, step.name, nonce)
            payload.setPrivateData(inputs)
            val result = await<Resource<ExecuteStepResponse?>> { p97.doSessionStep(payload, it) }
            if (result.status != Status.SUCCESS) return result
            nonce = result.data!!.nonce!!
        }
        val final = P97IdentitySessionStepPayload(session.sessionId!!, session.finalStep!!.sessionStepId, session.finalStep!!.name, nonce)
        return await<Resource<EndSessionResponse?>> { p97.doFinalStep(final, it) }
    }

    fun register(email: String, password: String) = session(
        AuthOperationType.SIGN_UP, email,
        mapOf("first_name" to "Ada", "last_name" to "Lovelace"),
        mapOf("verification_code" to null),
        mapOf("serviceProviderIds" to listOf(1, 2)),
        mapOf("password" to password),
    )

    fun login(name: String, password: String) = session(AuthOperationType.LOGIN, name, mapOf("password" to password))
}
