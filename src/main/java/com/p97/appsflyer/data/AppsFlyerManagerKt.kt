@file:JvmName("AppsFlyerManagerKt")

package com.p97.appsflyer.data

/**
 * Top-level constant kept in a file named AppsFlyerManagerKt through JvmName.
 */
const val KEY_NO_CLOUD_VALUE: String = "IamFluffyCloud"
