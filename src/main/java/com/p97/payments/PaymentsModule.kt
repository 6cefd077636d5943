/*
 * Builds a Koin module that registers the given Config, a Retrofit-generated payments API and a
 * PaymentsRepository as lazily created singletons.
 */
package com.p97.payments

import com.p97.payments.network.PaymentsModuleApiServices
import org.koin.dsl.module
import retrofit2.Retrofit

fun paymentsModule(config: Config) = module {
    // Define the Config object as a Singleton
    single { config }

    // The Retrofit instance comes from get(), and this module does not bind one, so another loaded
    // module must provide it.
    single {
        provideApi(retrofit = get())
    }
    single {
        PaymentsRepository(
            application = get())
    }
}

fun provideApi(retrofit: Retrofit): PaymentsModuleApiServices {
    return retrofit.create(PaymentsModuleApiServices::class.java)
}
