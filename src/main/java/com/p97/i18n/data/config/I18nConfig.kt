/*
 * Holds a tenant id and an optional key prefix that drives key rewriting.
 */
package com.p97.i18n.data.config

import org.koin.core.component.KoinComponent

data class I18nConfig(
    val tenantId: String,
    val keyPrefix: String? = null
) : KoinComponent
