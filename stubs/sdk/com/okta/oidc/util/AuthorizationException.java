// Stand-in for the Okta OIDC Android SDK 1.x (com.okta.oidc), which no registry serves: only the members the app calls.
// Sign-in is not available here: the web client reports an error to its callback and holds no tokens.
package com.okta.oidc.util;

public class AuthorizationException extends Exception {
    public final int code;
    public final String error;
    public final String errorDescription;

    public AuthorizationException(int code, String error, String errorDescription) {
        super(errorDescription);
        this.code = code;
        this.error = error;
        this.errorDescription = errorDescription;
    }
}
