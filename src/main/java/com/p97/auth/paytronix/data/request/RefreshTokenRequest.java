/*
 * Plain holder for an application id, a refresh token and a version string.
 */
package com.p97.auth.paytronix.data.request;

public class RefreshTokenRequest {
    public String applicationId;
    public String refreshToken;
    public String version;
}
