// Stand-in for the Okta OIDC Android SDK 1.x (com.okta.oidc), which no registry serves: only the members the app calls.
// Sign-in is not available here: the web client reports an error to its callback and holds no tokens.
package com.okta.oidc;

public class Tokens {
    private final String accessToken;
    private final int expiresIn;

    public Tokens(String accessToken, int expiresIn) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public int getExpiresIn() {
        return expiresIn;
    }
}
