/*
 * Koin module that registers two singletons: the API interface, built from the container's
 * Retrofit instance, and a preferences repository given the container's Application.
 */
package com.p97.smsmessagespromotion

import android.app.Application
import com.p97.smsmessagespromotion.network.SMSMessagesPromotionApiServices
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import org.koin.dsl.module
import retrofit2.Retrofit

fun provideApi(retrofit: Retrofit): SMSMessagesPromotionApiServices = retrofit.create(SMSMessagesPromotionApiServices::class.java)

fun smsmessagespromotionModule() = module {

    single { provideApi(get()) }

    single{ UserPreferencesRepository(get<Application>())}

}
