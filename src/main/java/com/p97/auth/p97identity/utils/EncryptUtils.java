/*
 * Encrypts a string with AES in GCM mode, using a key the caller supplies and an IV given as
 * Base64 text. The result is the Base64 ciphertext on a single line, or null if any step throws.
 */
package com.p97.auth.p97identity.utils;

import android.util.Base64;

import com.p97.common.utils.Log;

import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.spongycastle.jce.provider.BouncyCastleProvider;

public class EncryptUtils {
    public static String encryptPayload(String payload, SecretKey rawKey,
                                        String sessionIV) {
        String encodedData = null;
        try {
            // The provider is registered again on every call; Security.addProvider ignores a
            // provider that is already installed.
            Security.addProvider(new BouncyCastleProvider());
            String CIPHER_ALGORITHM = "AES/GCM/NoPadding";
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            Log.d("myTag", "sessionIV " + sessionIV);
            byte[] ivBytes = Base64.decode(sessionIV, Base64.DEFAULT);
            // The 128-bit tag length means doFinal appends a 16-byte authentication tag after the
            // ciphertext.
            GCMParameterSpec gcmParameterSpec = new GCMParameterSpec(128, ivBytes);
            cipher.init(Cipher.ENCRYPT_MODE, rawKey, gcmParameterSpec);
            byte[] encryptedData = cipher.doFinal(payload.getBytes());
            encodedData = Base64.encodeToString(encryptedData, Base64.DEFAULT);
            // Base64.DEFAULT wraps long output, so the CR and LF characters are stripped to keep
            // the text on one line.
            encodedData = encodedData.replaceAll("(\\r|\\n)", "");
            Log.d("myTag", encodedData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This stays null when an exception was caught above.
        return encodedData;
    }
}
