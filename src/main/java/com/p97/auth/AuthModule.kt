/*
 * Builds Koin modules that wire up authentication, with the chosen AvailableAuthMethod deciding
 * the session manager, the OkHttp interceptor and, for P97Identity, an authenticator. The
 * OkHttpClient is built from a builder that Koin supplies. It is wrapped in a single Retrofit
 * instance, which creates the B2C, P97 identity and CIPM service interfaces. Every binding is a
 * singleton, so all three services share one client and one base URL. The two authModule overloads
 * differ: the one taking isProd first passes an optional OIDCConfig and supports OKTA, while the
 * other supports CIPM and also registers a certificate pinner.
 */
package com.p97.auth

import android.app.Application
import android.content.Context
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import com.okta.oidc.OIDCConfig
import com.p97.auth.AuthModuleManager.AvailableAuthMethod
import com.p97.auth.b2c.B2CSessionManager
import com.p97.auth.b2c.data.network.B2CAuthService
import com.p97.auth.cipm.CIPMCredentialPrefsManager
import com.p97.auth.cipm.CIPMIdentityManager
import com.p97.auth.cipm.data.network.AuthApiServices
import com.p97.auth.cipm.data.network.CIPMAuthInterceptor
import com.p97.auth.common.AuthInterceptor
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.common.repository.RemoteFileRepository
import com.p97.auth.okta.AppSecurityHelper
import com.p97.auth.okta.OktaAuthInterceptor
import com.p97.auth.okta.OktaSessionManager
import com.p97.auth.p97identity.LogoutManager
import com.p97.auth.p97identity.P97IdAuthenticator
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.auth.p97identity.data.network.P97IdAuthInterceptor
import com.p97.auth.p97identity.data.network.P97IdentityAuthService
import com.p97.i18n.LocalizationRepository
import com.p97.logsexporter.interceptor.LogsExporterInterceptor
import com.p97.network.interceptor.Config
import com.p97.offers.data.clickevents.data.ClickEventManager
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import com.p97.transactions.data.local.TransactionsRepository
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.internal.platform.Platform
import org.koin.core.module.dsl.singleOf
import org.koin.core.scope.Scope
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.inject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

fun authModule(
    config: Config,
    authMethod: AvailableAuthMethod,
    context: Context,
    updatePhoneInput: Boolean = true,
    isProd: Boolean = true
) = module {
    // Four arguments select the provideSessionManager overload without OIDCConfig, which handles
    // CIPM but sends OKTA to the B2CSessionManager branch.
    single<AuthSessionManager> {
        provideSessionManager(
            config,
            authMethod,
            context,
            updatePhoneInput
        )
    }
    single<B2CAuthService> {
        provideApi(
            retrofit = get()
        )
    }
    single<P97IdentityManager> {
        provideP97IdentityManager(
            config,
            context,
            updatePhoneInput
        )
    }
    single<P97IdentityAuthService> {
        provideV6IdentityApi(
            retrofit = get()
        )
    }
    single<AuthApiServices> {
        provideCIPMAuthServiceApi(
            retrofit = get()
        )
    }
    single<BiometricManager> { provideBiometricManager(config) }
    single<AppSecurityHelper> { provideAppSecurityHelper() }
    // The builder and the logging interceptor come from the container; provideLoggingInterceptor
    // below supplies the latter, and the builder must be bound by another loaded module.
    single {
        provideHttpClient(
            isProd = isProd,
            okHttpClientBuilder = get(),
            authMethod = authMethod,
            loggingInterceptor = get()
        )
    }
    single {
        provideRetrofit(
            httpClient = get(),
            baseUrl = config.baseUrl
        )
    }

    // singleOf builds each of these by resolving every constructor-function parameter from the
    // container, such as Context or Application.
    singleOf(::provideP97IdCredPrefs)
    singleOf(::provideCIPMCredPrefs)
    singleOf(::provideCertificatePinner)
    singleOf(::provideRemoteFileRepository)
    singleOf(::provideLoggingInterceptor)
    singleOf(::provideLogoutManager)
}


/**
 * If authMethod is OKTA, mOidcConfig must be non-null: the session manager definition dereferences
 * it with !!, so resolving AuthSessionManager fails on a null config.
 */
fun authModule(
    isProd: Boolean,
    config: Config,
    authMethod: AvailableAuthMethod,
    context: Context,
    updatePhoneInput: Boolean = true,
    mOidcConfig: OIDCConfig? = null
) = module {
    // Five arguments select the overload with OIDCConfig; here CIPM is not a session-manager case
    // and falls through to B2CSessionManager.
    single<AuthSessionManager> {
        provideSessionManager(
            config,
            authMethod,
            context,
            updatePhoneInput,
            mOidcConfig

        )
    }
    single<B2CAuthService> {
        provideApi(
            retrofit = get()
        )
    }
    single<P97IdentityManager> {
        provideP97IdentityManager(
            config,
            context,
            updatePhoneInput
        )
    }
    single<P97IdentityAuthService> {
        provideV6IdentityApi(
            retrofit = get()
        )
    }
    single<AuthApiServices> {
        provideCIPMAuthServiceApi(
            retrofit = get()
        )
    }
    single<BiometricManager> { provideBiometricManager(config) }
    single<AppSecurityHelper> { provideAppSecurityHelper() }
    single {
        provideHttpClient(
            isProd = isProd,
            okHttpClientBuilder = get(),
            authMethod = authMethod,
            loggingInterceptor = get()
        )
    }
    single {
        provideRetrofit(
            httpClient = get(),
            baseUrl = config.baseUrl
        )
    }

    singleOf(::provideP97IdCredPrefs)
    singleOf(::provideCIPMCredPrefs)
    singleOf(::provideRemoteFileRepository)
    singleOf(::provideLoggingInterceptor)
    singleOf(::provideLogoutManager)
}



fun provideSessionManager(
    config: Config,
    authMethod: AvailableAuthMethod,
    context: Context,
    updatePhoneInput: Boolean,
    mOidcConfig: OIDCConfig?
): AuthSessionManager {
    return when (authMethod) {
        AvailableAuthMethod.P97Identity -> {
            // inject returns a lazy delegate on the global Koin context, and reading p97Auth
            // straight away resolves the P97IdentityManager singleton. As a result, the session
            // manager and the identity manager are the same object. Koin must already be started
            // with this module loaded.
            val p97Auth by inject<P97IdentityManager>(P97IdentityManager::class.java)
            p97Auth
        }
        AvailableAuthMethod.OKTA -> {
            OktaSessionManager(
                context,
                config,
                updatePhoneInput,
                mOidcConfig!!
            )
        }
        else -> {
            B2CSessionManager(context, config, updatePhoneInput)
        }
    }
}


fun provideSessionManager(
    config: Config,
    authMethod: AvailableAuthMethod,
    context: Context,
    updatePhoneInput: Boolean,
): AuthSessionManager {
    return when (authMethod) {
        AvailableAuthMethod.P97Identity -> {
            val p97Auth by inject<P97IdentityManager>(P97IdentityManager::class.java)
            p97Auth
        }
        // Creates a new CIPMIdentityManager; because the binding is a single, it is built once per
        // Koin context.
        AvailableAuthMethod.CIPM -> {
            CIPMIdentityManager(context)
        }
        else -> {
            B2CSessionManager(context, config, updatePhoneInput)
        }
    }
}


fun provideApi(retrofit: Retrofit): B2CAuthService {
    // Retrofit generates the implementation, so B2C calls use the shared client, converters and
    // RxJava adapter.
    return retrofit.create(B2CAuthService::class.java)
}

fun provideP97IdentityManager(
    config: Config,
    context: Context,
    updatePhoneInput: Boolean
): P97IdentityManager {
    return P97IdentityManager(context, config, updatePhoneInput)
}

fun provideV6IdentityApi(retrofit: Retrofit): P97IdentityAuthService {
    return retrofit.create(P97IdentityAuthService::class.java)
}

fun provideCIPMAuthServiceApi(retrofit: Retrofit): AuthApiServices {
    return retrofit.create(AuthApiServices::class.java)
}

fun provideHttpClient(
    isProd: Boolean,
    okHttpClientBuilder: OkHttpClient.Builder,
    authMethod: AvailableAuthMethod?,
    loggingInterceptor: LoggingInterceptor
): OkHttpClient {

    // authMethod is nullable; null or any method not listed here gets the generic AuthInterceptor.
    val interceptor: Interceptor = when (authMethod) {
        AvailableAuthMethod.P97Identity -> {
            P97IdAuthInterceptor()
        }
        AvailableAuthMethod.OKTA -> {
            OktaAuthInterceptor()
        }
        AvailableAuthMethod.CIPM -> {
            CIPMAuthInterceptor()
        }
        else -> {
            AuthInterceptor()
        }
    }

    // The interceptor is added to the builder obtained from Koin, and build() below snapshots its
    // state.
    okHttpClientBuilder.addInterceptor(interceptor)

    when (authMethod) {
        AvailableAuthMethod.P97Identity -> {
            // OkHttp calls the authenticator on a 401 response; it can return a retried request
            // with fresh credentials, or null to give up.
            okHttpClientBuilder.authenticator(P97IdAuthenticator())
        }
        else -> {
            /* NO-OP */
        }
    }

    // Logging is added only outside production, and after the auth interceptor. It therefore runs
    // later in the application chain and sees the request as the auth interceptor passed it on.
    if (!isProd) {
        okHttpClientBuilder.addInterceptor(loggingInterceptor)
        okHttpClientBuilder.addInterceptor(LogsExporterInterceptor())
    }
    return okHttpClientBuilder
        .build()
}

fun provideRetrofit(httpClient: OkHttpClient, baseUrl: String): Retrofit {
    // baseUrl throws IllegalArgumentException unless the URL's path ends with '/', and relative
    // service paths resolve against it.
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(httpClient)
        .addConverterFactory(
            MoshiConverterFactory.create(
                Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
            )
        )
        .addConverterFactory(ScalarsConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}

/**
 * A connection to a matching host fails unless its certificate chain contains a public key with
 * one of the listed SHA-256 hashes. The wildcard entry matches exactly one subdomain label.
 */
fun provideCertificatePinner(): CertificatePinner {
    return CertificatePinner.Builder()
        .add(
            "secure.service.example",
            "sha256/ch7OtCHDrMOWQ2Y+KAfDseKImuKCp+KWoH0NChLCocOm4pWd4paSViI2POKCp+KUtGfDqhXDsQ0K"
        )
        .add(
            "secure-lab.service.example",
            "sha256/4pWWzrEdL0/DokY0w68m4pSQLOKIqcaSWzLijKHilZd/aOKInn9yzrHilZHDkeKUgDfCt+KUgCPCpQ0K"
        )
        .add("*.service.example", "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=")
        .build()
}

/**
 * Requests and responses are tagged "okhttp" and written at Platform.INFO priority, with detail
 * limited to Level.BASIC.
 */
fun provideLoggingInterceptor(): LoggingInterceptor {
    return LoggingInterceptor.Builder()
        .setLevel(Level.BASIC)
        .log(Platform.INFO)
        .request("okhttp")
        .response("okhttp")
        .build()
}


/**
 * Declared on Koin Scope so that get() resolves BiometricManager's first argument from the
 * container inside the single definition.
 */
fun Scope.provideBiometricManager(config: Config): BiometricManager = BiometricManager(get(), config)

/**
 * Same Scope pattern: AppSecurityHelper's only argument is resolved by get() at creation.
 */
fun Scope.provideAppSecurityHelper(): AppSecurityHelper = AppSecurityHelper(get())

fun provideP97IdCredPrefs(context: Context): P97IdCredentialPrefsManager = P97IdCredentialPrefsManager(context)

fun provideCIPMCredPrefs(context: Context): CIPMCredentialPrefsManager = CIPMCredentialPrefsManager(context)

fun provideRemoteFileRepository(application: Application): RemoteFileRepository = RemoteFileRepository(application)

/**
 * Koin builds this through singleOf, resolving all six arguments from the container.
 * AuthSessionManager is whichever implementation provideSessionManager picked. ClickEventManager
 * and the three repositories must come from other modules loaded alongside this one.
 */
fun provideLogoutManager(
    application: Application,
    authSessionManager: AuthSessionManager,
    clickEventManager: ClickEventManager,
    transactionsRepository: TransactionsRepository,
    localizationRepository: LocalizationRepository,
    userPreferencesRepository: UserPreferencesRepository
): LogoutManager = LogoutManager(
    application,
    authSessionManager,
    clickEventManager,
    transactionsRepository,
    localizationRepository,
    userPreferencesRepository
)
