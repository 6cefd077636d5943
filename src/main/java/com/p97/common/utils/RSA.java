/*
 * Encrypts strings, and wraps symmetric keys, with an RSA public key that arrives as text, and
 * returns the ciphertext as single-line Base64. Each public method follows the same path: decode
 * the key text to X.509 DER bytes, build a PublicKey through KeyFactory, run a Cipher, and
 * Base64-encode the output with line breaks stripped. The methods differ only in how the key text
 * is unwrapped before decoding. No method throws: any exception is logged and the caller receives
 * an empty string, so callers must treat "" as failure.
 */
package com.p97.common.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

public class RSA {

    /**
     * Uses PKCS#1 v1.5 padding, so the UTF-8 data must fit within the key size less 11 bytes, for
     * example 245 bytes with a 2048-bit key; longer input fails inside doFinal and yields "".
     */
    public static String encrypt(String data, String publicKey, boolean urlEncode) {
        return encrypt(data, publicKey, urlEncode, "RSA/ECB/PKCS1PADDING");
    }

    /**
     * Expects the key as plain PEM text or bare Base64, with no outer Base64 layer, unlike
     * encrypt, which decodes an outer layer first.
     */
    public static String fordEncrypt(String data, String publicKey, boolean urlEncode, String algorithm) {
        String encryptedString = "";
        try {
            byte[] key = Base64.decode(removeHeaderAndFooter(publicKey), Base64.DEFAULT);
            X509EncodedKeySpec spec = new X509EncodedKeySpec(key);
            KeyFactory generator = KeyFactory.getInstance("RSA");
            PublicKey pk = generator.generatePublic(spec);

            Cipher encryptCipher = Cipher.getInstance(algorithm);
            encryptCipher.init(Cipher.ENCRYPT_MODE, pk);

            byte[] cipherText = encryptCipher.doFinal(data.getBytes("UTF-8"));
            // Base64.DEFAULT inserts a line break every 76 characters, so the replaceAll is needed
            // to keep the result on one line.
            encryptedString = new String(Base64.encode(cipherText, Base64.DEFAULT)).replaceAll("(\\r|\\n)", "");

            // Base64 output can contain '+', '/' and '=', which URL encoding turns into %2B, %2F
            // and %3D so the value survives a query string or form body.
            if (urlEncode) {
                encryptedString = URLEncoder.encode(encryptedString, "utf-8");
            }
        } catch (Exception e) {
            Log.INSTANCE.error(e);
        }
        return encryptedString;
    }

    public static String encrypt(String data, String publicKey, boolean urlEncode, String algorithm) {
        String encryptedString = "";
        try {
            // Unwraps the key in three steps: decode an outer Base64 layer to PEM text, strip the
            // PEM markers, then decode the inner Base64 to DER bytes.
            byte[] key = Base64.decode(removeHeaderAndFooter(getDecodeBase64(publicKey)), Base64.DEFAULT);

            X509EncodedKeySpec spec = new X509EncodedKeySpec(key);
            KeyFactory generator = KeyFactory.getInstance("RSA");
            PublicKey pk = generator.generatePublic(spec);

            Cipher encryptCipher = Cipher.getInstance(algorithm);
            encryptCipher.init(Cipher.ENCRYPT_MODE, pk);

            byte[] cipherText = encryptCipher.doFinal(data.getBytes("UTF-8"));
            encryptedString = new String(Base64.encode(cipherText, Base64.DEFAULT)).replaceAll("(\\r|\\n)", "");

            if (urlEncode) {
                encryptedString = URLEncoder.encode(encryptedString, "utf-8");
            }
        } catch (Exception e) {
            Log.INSTANCE.error(e);
        }

        return encryptedString;
    }

    public static String v5Encrypt(String data, String publicKey, boolean urlEncode, String algorithm) {
        String encryptedString = "";
        try {
            // Decodes the outer layer and then the inner Base64 directly, without stripping PEM
            // markers, so the decoded text must already be bare Base64.
            byte[] key = Base64.decode(getDecodeBase64(publicKey), Base64.DEFAULT);

            X509EncodedKeySpec spec = new X509EncodedKeySpec(key);
            KeyFactory generator = KeyFactory.getInstance("RSA");
            PublicKey pk = generator.generatePublic(spec);

            Cipher encryptCipher = Cipher.getInstance(algorithm);
            encryptCipher.init(Cipher.ENCRYPT_MODE, pk);

            byte[] cipherText = encryptCipher.doFinal(data.getBytes());
            encryptedString = new String(Base64.encode(cipherText, Base64.DEFAULT)).replaceAll("(\\r|\\n)", "");

            if (urlEncode) {
                encryptedString = URLEncoder.encode(encryptedString, "utf-8");
            }
        } catch (Exception e) {
            Log.INSTANCE.error(e);
        }
        return encryptedString;
    }

    public static String encryptKey(SecretKey key, String publicKey) {
        String encryptedString = "";

        try {
            byte[] k = Base64.decode(removeHeaderAndFooter(getDecodeBase64(publicKey)), Base64.DEFAULT);
            X509EncodedKeySpec spec = new X509EncodedKeySpec(k);
            KeyFactory generator = KeyFactory.getInstance("RSA");
            PublicKey pk = generator.generatePublic(spec);

            Cipher encryptCipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING");
            // WRAP_MODE lets the cipher encrypt the SecretKey's encoded bytes directly; the key is
            // unwrapped with the matching private key under the same transformation.
            encryptCipher.init(Cipher.WRAP_MODE, pk);
            byte[] cipherText = encryptCipher.wrap(key);
            encryptedString = new String(Base64.encode(cipherText, Base64.DEFAULT)).replaceAll("(\\r|\\n)", "");
        } catch (Exception e) {
            Log.INSTANCE.error(e);
        }

        return encryptedString;
    }

    /**
     * Throws on a non-Base64 input rather than logging, so callers outside the try blocks above
     * must handle the exception themselves.
     */
    public static String getDecodeBase64(String publicKeyBase64) throws UnsupportedEncodingException {
        byte[] decodedByte = Base64.decode(publicKeyBase64.getBytes("UTF-8"), Base64.DEFAULT);
        return new String(decodedByte, "UTF-8");
    }

    public static String removeHeaderAndFooter(String publicKeyBase64) {
        // Removes header variants ending in "\n" or "\r\n", then footer variants from longest to
        // shortest, so a footer that carries its surrounding line breaks goes before the bare
        // marker is matched; line breaks inside the key body are left untouched.
        return publicKeyBase64.replace("-----BEGIN PUBLIC KEY-----\n", "").replace("-----BEGIN PUBLIC KEY-----\r\n", "").replace("\r\n-----END PUBLIC KEY-----\r\n", "").replace("\r\n-----END PUBLIC KEY-----\n", "").replace("\r\n-----END PUBLIC KEY-----", "").replace("\n-----END PUBLIC KEY-----", "").replace("-----END PUBLIC KEY-----", "");
    }
}
