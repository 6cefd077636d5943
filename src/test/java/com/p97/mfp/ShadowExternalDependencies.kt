package com.p97.mfp

import com.p97.mfp.data.ExternalDependencies
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Base64

/**
 * Stands in for the app's native key library (libnative-lib, not in the tree): the keys it would
 * return, Base64-encoded as ExternalKeys decodes them. Every key is a stand-in value.
 */
@Implements(ExternalDependencies::class)
class ShadowExternalDependencies {
    private fun encoded(key: String) = Base64.getEncoder().encodeToString(key.toByteArray())

    @Implementation fun apiKeyEncoded() = encoded("stand-in-api-key")
    @Implementation fun uaDevelopmentAppKeyEncoded() = encoded("stand-in-ua-key")
    @Implementation fun uaDevelopmentAppSecretEncoded() = encoded("stand-in-ua-secret")
    @Implementation fun uaProductionAppKeyEncoded() = encoded("")
    @Implementation fun uaProductionAppSecretEncoded() = encoded("")
    @Implementation fun visaCheckoutApiKeyEncoded() = encoded("stand-in-visa-key")
    @Implementation fun samsungPayServiceIdEncoded() = encoded("stand-in-samsung-id")
    @Implementation fun appsFlyerDevKeyEncoded() = encoded("stand-in-appsflyer-key")
    @Implementation fun geocodingGoogleKeyEncoded() = encoded("stand-in-maps-key")
}
