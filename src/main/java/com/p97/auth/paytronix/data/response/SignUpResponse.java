/*
 * Gson-mapped response with access and refresh tokens, each with an expiry kept as an unparsed
 * string.
 */
package com.p97.auth.paytronix.data.response;

import com.google.gson.annotations.SerializedName;

public class SignUpResponse {
    /**
     * These keys equal the field names, so a field can be renamed without changing the JSON key.
     */
    @SerializedName("accessToken")
    public String accessToken;
    @SerializedName("accessTokenExpiresOn")
    public String accessTokenExpiresOn;
    @SerializedName("refreshToken")
    public String refreshToken;
    @SerializedName("refreshTokenExpiresOn")
    public String refreshTokenExpiresOn;
}
