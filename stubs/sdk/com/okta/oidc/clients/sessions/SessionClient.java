// Stand-in for the Okta OIDC Android SDK 1.x (com.okta.oidc), which no registry serves: only the members the app calls.
// Sign-in is not available here: the web client reports an error to its callback and holds no tokens.
package com.okta.oidc.clients.sessions;

import com.okta.oidc.RequestCallback;
import com.okta.oidc.Tokens;
import com.okta.oidc.util.AuthorizationException;

public class SessionClient {
    public Tokens getTokens() throws AuthorizationException {
        return null;
    }

    public boolean isAuthenticated() {
        return false;
    }

    public void refreshToken(RequestCallback<Tokens, AuthorizationException> cb) {
        cb.onError("Okta is not available", new AuthorizationException(0, "not_available", "Okta is not available"));
    }

    public void clear() {
    }
}
