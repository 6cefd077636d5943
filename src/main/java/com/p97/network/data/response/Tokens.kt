/*
 * Access and refresh tokens with their expiry times kept as unparsed strings; setters are private,
 * so code outside the class can only read them.
 */
package com.p97.network.data.response

import com.squareup.moshi.Json

class Tokens {
    @Json(name = "accessToken")
    var accessToken: String? = null
        private set

    @Json(name = "accessTokenExp")
    var accessTokenExp: String? = null
        private set

    @Json(name = "refreshToken")
    var refreshToken: String? = null
        private set

    @Json(name = "refreshTokenExp")
    var refreshTokenExp: String? = null
        private set
}
