// Stand-in for the Okta OIDC Android SDK 1.x (com.okta.oidc), which no registry serves: only the members the app calls.
// Sign-in is not available here: the web client reports an error to its callback and holds no tokens.
package com.okta.oidc;

public interface ResultCallback<T, U extends Exception> {
    void onSuccess(T result);

    void onCancel();

    void onError(String msg, U exception);
}
