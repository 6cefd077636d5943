package com.pelvinex.checkout;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Pair;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

final class KeystoreCipher {
    private final KeyStore keyStore;
    private final SharedPreferences prefs;

    private Context context;
    private Cipher aesCipher;
    private Cipher wrapCipher;
    private Cipher encryptCipher;

    KeystoreCipher(final Context context) throws Exception {
        this.context = context;
        // Load the key store
        keyStore = KeyStore.getInstance(decodeString(0, '\u5a67', 15).intern());
        keyStore.load(null);

        // Holds the RSA-wrapped AES key
        prefs = this.context.getApplicationContext()
                .getSharedPreferences(decodeString(15, '\ub72d', 15).intern(), Context.MODE_PRIVATE);

        // This cipher is used to perform encrypt/decrypt operations using the AES key stored in the Keystore
        aesCipher = Cipher.getInstance(decodeString(30, '\u3e86', 17).intern());
    }

    /**
     * Encrypt a byte array using AES-GCM
     *
     * @param data Cleartext
     * @return A pair containing both the ciphertext and the IV used
     * @throws Exception in the case of illegal states, wrong key, etc.
     */
    public final Pair<byte[], byte[]> encrypt(byte[] data) throws Exception {
        this.aesCipher.init(Cipher.ENCRYPT_MODE, getOrCreateAesKeystoreKey(), new SecureRandom());

        return Pair.create(this.aesCipher.doFinal(data), this.aesCipher.getIV());
    }

    /**
     * Decrypt a byte array that was encrypted via AES-GCM
     *
     * @param data Ciphertext
     * @param iv   The Initialization Vector for AES-GCM
     * @return Cleartext
     * @throws Exception in the case of illegal states, invalid ciphertext, invalid key, etc
     */
    public final byte[] decrypt(byte[] data, byte[] iv) throws Exception {
        this.aesCipher.init(Cipher.DECRYPT_MODE, getOrCreateAesKeystoreKey(), new GCMParameterSpec(128, iv));
        return this.aesCipher.doFinal(data);
    }

    /**
     * Lazy load the wrap cipher
     *
     * @return An initialized wrap cipher
     */
    private Cipher getWrapCipher() {
        if (this.wrapCipher == null) {
            try {
                this.wrapCipher = createRsaCipher(Cipher.DECRYPT_MODE);
            } catch (Exception e) {
                // do nothing
            }
        }
        return this.wrapCipher;
    }

    /**
     * Lazy load the encrypt cipher
     *
     * @return An initialized encrypt cipher
     */
    private Cipher getEncryptCipher() {
        if (this.encryptCipher == null) {
            try {
                this.encryptCipher = createRsaCipher(Cipher.ENCRYPT_MODE);
            } catch (Exception e) {
                // do nothing
            }
        }
        return this.encryptCipher;
    }

    /**
     * Create an RSA cipher initialized with the key store key pair: the public key for
     * encryption, the private key otherwise
     *
     * @param mode DECRYPT_MODE or ENCRYPT_MODE
     * @return An initialized RSA cipher
     * @throws Exception on cipher or key store failures
     */
    private Cipher createRsaCipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance(decodeString(47, '\ue931', 20).intern(), decodeString(81, '\u5cc8', 27).intern());
        KeyPair rsaKeyPair = getOrCreateRsaKeyPair();
        if (mode == Cipher.ENCRYPT_MODE) {
            cipher.init(mode, rsaKeyPair.getPublic());
        } else {
            cipher.init(mode, rsaKeyPair.getPrivate());
        }
        return cipher;
    }

    /**
     * Retrieve the AES symmetric key. On the first invocation, this method will generate the key
     * and store it in Shared Preferences via the RSA key. On all subsequent invocations, it will
     * use the RSA key to unwrap the AES key from the preferences.
     *
     * @return The SecretKey wrapper
     * @throws Exception if java.security.Cipher availability/compatibility is insufficient
     */
    private SecretKey getOrCreateAesKey() throws Exception {
        boolean shouldGenerateAndStoreAesKey = !prefs.contains(decodeString(108, '\u940c', 4).intern());

        byte[] rawAesKeyBytes;
        Cipher wrapCipher;

        // If there isn't a key in storage, generate an AES key and wrap it with the RSA cipher
        if (shouldGenerateAndStoreAesKey) {
            rawAesKeyBytes = generateAesKeyBytes();
            Cipher encryptCipher = getEncryptCipher();
            byte[] encryptedAesKeyBytes = encryptCipher.doFinal(rawAesKeyBytes);
            String encryptedAesKeyBase64 = Base64.encodeToString(encryptedAesKeyBytes, Base64.NO_WRAP);
            SharedPreferences.Editor prefEditor = prefs.edit();
            prefEditor.putString(decodeString(108, '\u940c', 4).intern(), encryptedAesKeyBase64);
            prefEditor.apply();
        } else {
            // Otherwise, fetch and decrypt it from storage
            String keyDataStr = prefs.getString(decodeString(108, '\u940c', 4).intern(), null);
            rawAesKeyBytes = Base64.decode(keyDataStr, Base64.NO_WRAP);
            wrapCipher = getWrapCipher();
            rawAesKeyBytes = wrapCipher.doFinal(rawAesKeyBytes);
        }

        return new SecretKeySpec(rawAesKeyBytes, decodeString(112, '\0', 3).intern());
    }

    /**
     * Generate the raw bytes of a new 256-bit AES key
     */
    private static byte[] generateAesKeyBytes() throws Exception {
        // Generate AES 256 key
        KeyGenerator keyGenerator = KeyGenerator.getInstance(decodeString(112, '\0', 3).intern(), decodeString(0, '\u5a67', 15).intern());
        keyGenerator.init(256);
        return keyGenerator.generateKey().getEncoded();
    }

    /**
     * Fetch or generate the RSA key pair
     *
     * @return The RSA key pair generated in the Keystore
     * @throws Exception on API incompatibilities
     */
    private KeyPair getOrCreateRsaKeyPair() throws Exception {
        KeyPairGenerator keyPairGenerator;

        // Only generate the Keystore entry if it doesn't already exist as a private key entry
        boolean shouldCreate = !keyStore.containsAlias(decodeString(115, '\0', 8).intern());
        shouldCreate = shouldCreate || !keyStore.entryInstanceOf(decodeString(115, '\0', 8).intern(), KeyStore.PrivateKeyEntry
                .class);

        // Generate the Keystore entry
        if (shouldCreate) {
            KeyPairGeneratorSpec keyPairGeneratorSpec = new KeyPairGeneratorSpec.Builder(context)
                    .setAlias(decodeString(115, '\0', 8).intern())
                    .setKeySize(256)
                    .setKeyType(decodeString(123, '\u20db', 3).intern())
                    .setSerialNumber(BigInteger.valueOf(8885L))
                    .setSubject(new X500Principal(decodeString(126, '\0', 11).intern()))
                    .build();

            keyPairGenerator = KeyPairGenerator.getInstance(decodeString(123, '\u20db', 3).intern(), decodeString(0, '\u5a67', 15).intern());
            keyPairGenerator.initialize(keyPairGeneratorSpec);

            return keyPairGenerator.generateKeyPair();
        } else {
            KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(decodeString(115, '\0', 8).intern(), null);
            RSAPublicKey publicKey = (RSAPublicKey) privateKeyEntry.getCertificate().getPublicKey();
            RSAPrivateKey privateKey = (RSAPrivateKey) privateKeyEntry.getPrivateKey();
            return new KeyPair(publicKey, privateKey);
        }
    }

    private SecretKey getOrCreateAesKeystoreKey() throws Exception {
        boolean shouldCreate = !keyStore.containsAlias(decodeString(115, '\0', 8).intern());
        shouldCreate = shouldCreate || !keyStore.entryInstanceOf(decodeString(115, '\0', 8).intern(), KeyStore.SecretKeyEntry.class);

        // Generate the Keystore entry
        if (shouldCreate) {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(decodeString(112, '\0', 3).intern(), decodeString(0, '\u5a67', 15).intern());

            keyGenerator.init(new KeyGenParameterSpec.Builder(decodeString(115, '\0', 8).intern(), KeyProperties.PURPOSE_ENCRYPT + KeyProperties.PURPOSE_DECRYPT)
                    .setCertificateSubject(new X500Principal(decodeString(137, '\u7a0c', 13).intern()))
                    .setCertificateSerialNumber(BigInteger.ONE)
                    .setKeySize(256)
                    .setBlockModes(decodeString(150, '\0', 3).intern())
                    .setEncryptionPaddings(decodeString(153, '\u48c4', 9).intern())
                    .setRandomizedEncryptionRequired(true)
                    .build());

            return keyGenerator.generateKey();
        }
        KeyStore.SecretKeyEntry secretKeyEntry = (KeyStore.SecretKeyEntry) keyStore.getEntry(decodeString(115, '\0', 8).intern(), null);
        return secretKeyEntry.getSecretKey();
    }

    private static char[] encodedChars = {};
    private static long decodeMask = 8178494356985967879L;

    /**
     * Decodes an obfuscated string stored in the encoded character table.
     */
    private static String decodeString(int offset, char xorKey, int size) {
        char[] cipherChars = new char[size];

        for (int j = 0; j < size; j++) {
            cipherChars[j] = (char) (encodedChars[offset + j] ^ (j * decodeMask) ^ xorKey);
        }
        return new String(cipherChars);
    }

}
