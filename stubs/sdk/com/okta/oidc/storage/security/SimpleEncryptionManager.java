// Stand-in for the Okta OIDC Android SDK 1.x (com.okta.oidc), which no registry serves: only the members the app calls.
// Sign-in is not available here: the web client reports an error to its callback and holds no tokens.
package com.okta.oidc.storage.security;

import android.content.Context;
import javax.crypto.Cipher;

public class SimpleEncryptionManager implements EncryptionManager {
    public SimpleEncryptionManager(Context context) {
    }

    @Override
    public boolean isUserAuthenticatedOnDevice() {
        return true;
    }

    @Override
    public boolean isValidKeys() {
        return true;
    }

    @Override
    public void setCipher(Cipher cipher) {
    }

    @Override
    public void recreateCipher() {
    }

    @Override
    public void removeKeys() {
    }
}
