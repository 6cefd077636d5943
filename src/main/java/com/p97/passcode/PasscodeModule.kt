/*
 * Registers Koin singletons for the passcode Retrofit API and the repository built on it; a
 * Retrofit instance must already be resolvable from the Koin graph.
 */
package com.p97.passcode

import com.p97.passcode.data.network.PasscodeApiServices
import com.p97.passcode.data.repository.PasscodeRepository
import org.koin.dsl.module
import retrofit2.Retrofit

fun provideApi(retrofit: Retrofit): PasscodeApiServices =
    retrofit.create(PasscodeApiServices::class.java)

fun passcodeModule() = module {
    single { provideApi(get()) }
    single { PasscodeRepository(get()) }
}
