package com.p97.authui

/**
 * @description: contains global constants of libs used
 */
object Constants {
    /**
     * Key for the email value shared within the auth UI.
     */
    const val EMAIL = "Email"
}
