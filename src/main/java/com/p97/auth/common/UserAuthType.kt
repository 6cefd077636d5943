/*
 * Records whether the user is signing in, signing up, or doing neither.
 */
package com.p97.auth.common

enum class UserAuthType {
    SIGN_IN,
    SIGN_UP,
    NONE
}
