package com.p97.auth.p97identity;

/**
 * The tokens of a P97 Identity sign-in, kept by P97IdCredentialPrefsManager; a refresh replaces
 * the two tokens in place.
 */
public class P97IdCredential {
    private String accessToken;
    private String refreshToken;
    private String accessTokenExpiration;
    private String refreshTokenExpiration;
    private String p97AuthType;

    public P97IdCredential(String accessToken, String refreshToken, String accessTokenExpiration,
                           String refreshTokenExpiration, String p97AuthType) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.accessTokenExpiration = accessTokenExpiration;
        this.refreshTokenExpiration = refreshTokenExpiration;
        this.p97AuthType = p97AuthType;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getAccessTokenExpiration() {
        return accessTokenExpiration;
    }

    public String getRefreshTokenExpiration() {
        return refreshTokenExpiration;
    }

    public String getP97AuthType() {
        return p97AuthType;
    }
}
