/*
 * Lists the selectable authentication backends; OkHttpClientFactory takes one of these values, or
 * null.
 */
package com.p97.auth

class AuthModuleManager {
    enum class AvailableAuthMethod{
        B2C,
        Auth0,
        P97Identity,
        OKTA,
        CIPM
    }
}
