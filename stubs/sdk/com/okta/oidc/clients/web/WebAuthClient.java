// Stand-in for the Okta OIDC Android SDK 1.x (com.okta.oidc), which no registry serves: only the members the app calls.
// Sign-in is not available here: the web client reports an error to its callback and holds no tokens.
package com.okta.oidc.clients.web;

import android.app.Activity;
import com.okta.oidc.AuthorizationStatus;
import com.okta.oidc.OIDCConfig;
import com.okta.oidc.ResultCallback;
import com.okta.oidc.clients.sessions.SessionClient;
import com.okta.oidc.storage.security.EncryptionManager;
import com.okta.oidc.util.AuthorizationException;

public class WebAuthClient {
    private final SessionClient sessionClient = new SessionClient();
    private ResultCallback<AuthorizationStatus, AuthorizationException> callback;

    public WebAuthClient(OIDCConfig config) {
    }

    public SessionClient getSessionClient() {
        return sessionClient;
    }

    public void registerCallback(ResultCallback<AuthorizationStatus, AuthorizationException> cb, Activity activity) {
        callback = cb;
    }

    public void signIn(Activity activity, Object payload) {
        if (callback != null) {
            callback.onError("Okta sign-in is not available", new AuthorizationException(0, "not_available", "Okta sign-in is not available"));
        }
    }

    public void signOutOfOkta(Activity activity) {
        if (callback != null) {
            callback.onSuccess(AuthorizationStatus.SIGNED_OUT);
        }
    }

    public void migrateTo(EncryptionManager manager) throws AuthorizationException {
    }
}
