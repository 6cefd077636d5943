// Stand-in for the Okta OIDC Android SDK 1.x (com.okta.oidc), which no registry serves: only the members the app calls.
// Sign-in is not available here: the web client reports an error to its callback and holds no tokens.
package com.okta.oidc.storage.security;

import javax.crypto.Cipher;

public interface EncryptionManager {
    boolean isUserAuthenticatedOnDevice();

    boolean isValidKeys();

    void setCipher(Cipher cipher);

    void recreateCipher();

    void removeKeys();
}
