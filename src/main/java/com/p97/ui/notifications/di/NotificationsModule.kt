/*
 * Registers a Koin factory, so each request builds a new NotificationsViewModel from three
 * resolved dependencies.
 */
package com.p97.ui.notifications.di

import com.p97.ui.notifications.NotificationsViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

fun notificationsModule(): Module = module {
    factory { NotificationsViewModel(get(), get(), get()) }
}
