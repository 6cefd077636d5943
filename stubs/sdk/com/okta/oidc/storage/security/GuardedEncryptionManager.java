// Stand-in for the Okta OIDC Android SDK 1.x (com.okta.oidc), which no registry serves: only the members the app calls.
// Sign-in is not available here: the web client reports an error to its callback and holds no tokens.
package com.okta.oidc.storage.security;

import android.content.Context;

public class GuardedEncryptionManager extends SimpleEncryptionManager {
    public GuardedEncryptionManager(Context context) {
        super(context);
    }

    @Override
    public boolean isUserAuthenticatedOnDevice() {
        return false;
    }
}
