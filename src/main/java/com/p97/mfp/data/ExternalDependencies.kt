/*
 * Declares functions implemented in the native-lib library through JNI, each returning an encoded
 * string. The init block loads that library when the object is first accessed, before any of these
 * calls can run.
 */
package com.p97.mfp.data

object ExternalDependencies {
    external fun apiKeyEncoded(): String
    external fun uaDevelopmentAppKeyEncoded(): String
    external fun uaDevelopmentAppSecretEncoded(): String
    external fun uaProductionAppKeyEncoded(): String
    external fun uaProductionAppSecretEncoded(): String
    external fun visaCheckoutApiKeyEncoded(): String
    external fun samsungPayServiceIdEncoded(): String
    external fun appsFlyerDevKeyEncoded(): String
    external fun geocodingGoogleKeyEncoded(): String
    init {
        System.loadLibrary("native-lib")
    }
}
