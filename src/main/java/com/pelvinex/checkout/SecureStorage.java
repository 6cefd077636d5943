/*
 * Stores a secret string on the device, keeping key material in the Android KeyStore and
 * ciphertext in one private SharedPreferences file. Two schemes sit side by side. In the first,
 * used by readValue and clear, a KeyStore key pair wraps a freshly generated 128-bit secret key,
 * and the unwrapped key builds a GCM decrypting cipher. In the second, used by readCredential and
 * removeStoredKey, a different alias and two other preference keys hold a pair-encrypted secret
 * key that decrypts a second stored value. Every string the class needs comes from decodeString,
 * which also steps the static sequence and checkpoint counters shared by all instances, so several
 * branches depend on how many calls came before. The keyStore and cipher fields are set as side
 * effects of createCipher, readValue and readCredential.
 */
package com.pelvinex.checkout;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

final class SecureStorage {

    // Parity counters stepped by every string decode; some paths throw depending on their state.
    private static int sequence = 1;
    private static int checkpoint;
    private static char[] encodedChars = {};
    /**
     * decodeString multiplies this by the character index and XORs the product into each table
     * character; only the low 16 bits survive the cast to char.
     */
    private static long xorKey = -258010546294909054L;

    /**
     * Stays null until createCipher or readCredential assigns it; removeStoredKey checks for that
     * null, and clear uses whatever store was last assigned.
     */
    private KeyStore keyStore;
    /**
     * Holds the last decrypting cipher built by readValue or readCredential; the two overwrite
     * each other.
     */
    private Cipher cipher;
    /**
     * Field initializers run before the constructor body, so these five decodes step the shared
     * counters before the constructor's own decodes do.
     */
    private final String wrappedKeyPref = decodeString(0, '\0', 28).intern();
    private final String valuePref = decodeString(28, '\0', 5).intern();
    private final String ivPref = decodeString(33, '\uca9d', 2).intern();
    private final String androidKeyStoreProvider = decodeString(35, '\0', 15).intern();
    private final String keyStoreAlias = decodeString(50, '\u009d', 13).intern();
    private final int keySize;
    /**
     * These are the preference keys and alias of the second scheme, set in the constructor and
     * read by readCredential and removeStoredKey.
     */
    private String ivPrefKey;
    private String cipherPrefKey;
    private String keyAlias;
    private Context context;
    private SharedPreferences preferences;

    /**
     * Keeps the caller's context for the KeyPairGeneratorSpec path in readCredential. It opens the
     * MODE_PRIVATE preferences file through the application context, so any Context passed for the
     * same app reaches the same file.
     */
    SecureStorage(Context context) {
        keySize = 128;
        ivPrefKey = decodeString(63, '\0', 27).intern();
        cipherPrefKey = decodeString(90, '\0', 17).intern();
        keyAlias = decodeString(107, '\ue947', 16).intern();
        this.context = context;
        preferences = context.getApplicationContext()
                .getSharedPreferences(decodeString(123, '\0', 15).intern(),
                        Context.MODE_PRIVATE);
    }

    /**
     * Returns a new 128-bit key for the algorithm named by table entry 138, or null when no
     * provider offers it; createCipher skips wrapping on null.
     */
    private static SecretKey generateSecretKey() {
        int step = checkpoint + 79;
        sequence = step % 128;
        SecretKey secretKey;
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(decodeString(138, '\0', 3).intern());
            keyGenerator.init(128);
            secretKey = keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        int next = checkpoint + 1;
        sequence = next % 128;
        if (next % 2 == 0) {
            int divideByZero = 2 / 0;
        }
        return secretKey;
    }

    /*
     *   This method returns the unwrapped secret key.
     */
    private SecretKey unwrapSecretKey() {
        SecretKey secretKey = null;
        PrivateKey privateKey;
        byte[] encryptedKey;
        try {
            // This is the private half of the pair createCipher generated under the same alias,
            // fetched with a null password.
            privateKey = (PrivateKey) keyStore.getKey(decodeString(50, '\u009d', 13).intern(), null);
            Cipher cipher = Cipher.getInstance(decodeString(159, '\0', 20).intern());
            // The Base64 text is the wrapped key that createCipher saved under entry 0, decrypted
            // with the same transformation, entry 159, that wrapped it.
            encryptedKey = Base64.decode(preferences.getString(decodeString(0, '\0', 28).intern(), null), Base64.DEFAULT);
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            // The decrypted bytes are the raw key, rebuilt under the same algorithm name (entry
            // 138) that generateSecretKey used. Any listed failure returns null instead.
            secretKey = new SecretKeySpec(cipher.doFinal(encryptedKey), decodeString(138, '\0', 3).intern());
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException |
                NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
            int step = checkpoint + 7;
            sequence = step % 128;
            return secretKey;
        }
        int step = sequence + 67;
        checkpoint = step % 128;
        int next = checkpoint + 7;
        sequence = next % 128;
        return secretKey;
    }

    /*
     *   This method returns the {@link Cipher} used by the KeyStore wrapped and stored data.
     */
    private Cipher createCipher() {
        int step = checkpoint + 97;
        sequence = step % 128;
        // The counter parity picks the KeyStore type. For example, checkpoint 3 gives step 100,
        // which is even, so entry 14 is used instead of entry 35.
        boolean useAlternateStore = step % 2 == 0;

        // Sets up the KeyStore as per required.
        try {
            KeyStore store;
            if (!useAlternateStore) {
                store = KeyStore.getInstance(decodeString(35, '\0', 15).intern());
            } else {
                store = KeyStore.getInstance(decodeString(14, '\0', 72).intern());
            }
            keyStore = store;
            // load(null) initialises the store without an input stream. Failures are swallowed; if
            // getInstance itself throws, keyStore keeps its previous value.
            store.load(null);
        } catch (NoSuchAlgorithmException | CertificateException | IOException | KeyStoreException e) {
        }

        boolean keyWrapped = false;
        try {
            // Generates the STORAGE KEY and the wrapped secret key if not already present in the KeyStore.
            if (!keyStore.containsAlias(decodeString(50, '\u009d', 13).intern())) {
                // Decoded only for their effect on the counters.
                decodeString(179, '\udcdb', 12).intern();
                decodeString(205, '\u167a', 39).intern();
                try {
                    // The pair is generated only when the alias is absent, so repeated calls reuse
                    // one pair. Its public key wraps the secret key below, and unwrapSecretKey
                    // later unwraps it with the private key.
                    KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                            decodeString(50, '\u009d', 13).intern(),
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(decodeString(141, '\0', 3).intern())
                            .setEncryptionPaddings(decodeString(144, '\0', 12).intern());
                    KeyPairGenerator kpg = KeyPairGenerator.getInstance(decodeString(156, '\ua804', 3).intern(),
                            decodeString(35, '\0', 15).intern());
                    kpg.initialize(builder.build());
                    kpg.generateKeyPair();
                } catch (InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchProviderException e) {
                }

                // Generates Secret Key to be used for the Secure Storage.
                SecretKey secretKey = generateSecretKey();
                // When no secret key was generated, nothing is wrapped or saved and keyWrapped
                // stays false.
                if (secretKey != null) {
                    try {
                        // Initializes the Cipher with the STORAGE KEY public key.
                        Cipher cipher = Cipher.getInstance(decodeString(159, '\0', 20).intern());
                        cipher.init(Cipher.ENCRYPT_MODE,
                                keyStore.getCertificate(decodeString(50, '\u009d', 13).intern()).getPublicKey());

                        // WRAPS THE KEY
                        byte[] encryptedKey = cipher.doFinal(secretKey.getEncoded());
                        String encryptedKeyString = Base64.encodeToString(encryptedKey, Base64.DEFAULT);

                        // SAVES THE WRAPPED KEY IN PERSISTENCE.
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString(decodeString(0, '\0', 28).intern(), encryptedKeyString);
                        // apply writes to disk asynchronously but updates the in-memory
                        // preferences at once, so unwrapSecretKey can read the wrapped key later
                        // in this same call.
                        editor.apply();
                        decodeString(179, '\udcdb', 12).intern();
                        decodeString(191, '\ud00a', 14).intern();
                        keyWrapped = true;
                    } catch (NoSuchAlgorithmException | NoSuchPaddingException | BadPaddingException |
                            IllegalBlockSizeException | KeyStoreException | InvalidKeyException e) {
                    }
                }
            }
            // The counter step depends on whether this call wrapped a key: 91 after a successful
            // wrap, 31 otherwise, including when the alias already existed.
            int next = sequence + (keyWrapped ? 91 : 31);
            checkpoint = next % 128;
        } catch (KeyStoreException e) {
        }

        // Sets up the Cipher with the same parameters used for encryption with this SecretKey.
        try {
            // Transformation entry 244 decrypts the stored value with the unwrapped secret key,
            // not with the key pair.
            Cipher cipher = Cipher.getInstance(decodeString(244, '\0', 17).intern());
            decodeString(179, '\udcdb', 12).intern();
            decodeString(261, '\0', 9).intern();

            String encryptedIVstring = preferences.getString(decodeString(33, '\uca9d', 2).intern(), null);
            // The IV is read again from preference entry 33 on every call, so the cipher matches
            // whatever IV is currently stored.
            byte[] encryptedIV = Base64.decode(preferences.getString(decodeString(33, '\uca9d', 2).intern(), null), Base64.DEFAULT);
            cipher.init(Cipher.DECRYPT_MODE, unwrapSecretKey(), new GCMParameterSpec(128, encryptedIV));
            return cipher;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException e) {
        }

        return null;
    }

    /**
     * Returns the value stored under preference entry 28, decrypted and decoded as text with
     * charset entry 270. The listed exceptions, including a NullPointerException from a null
     * cipher, fall through to the code after the if block, and that path can return an empty
     * string.
     */
    final String readValue() {
        if (preferences.contains(decodeString(28, '\0', 5).intern())) {
            try {
                // Get encrypted value
                byte[] encryptedValue = Base64.decode(preferences.getString(decodeString(28, '\0', 5).intern(), null), Base64.DEFAULT);

                // Initialize cipher
                cipher = createCipher();

                // Decrypt the value and return as string
                byte[] unencrypted = cipher.doFinal(encryptedValue);
                String decryptedString = new String(unencrypted, decodeString(270, '\0', 5).intern());
                int step = sequence + 85;
                checkpoint = step % 128;
                return decryptedString;
            } catch (UnsupportedEncodingException | IllegalBlockSizeException | BadPaddingException | NullPointerException e) {
            }
        }
        int step = checkpoint + 43;
        sequence = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return "";
    }

    /**
     * Deletes the first scheme's KeyStore alias and removes its three preference entries, using
     * the store left in keyStore. If deleteEntry throws KeyStoreException, the preferences are
     * left as they were.
     */
    final void clear() {
        int step = sequence + 67;
        checkpoint = step % 128;
        try {
            keyStore.deleteEntry(decodeString(50, '\u009d', 13).intern());
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove(decodeString(28, '\0', 5).intern());
            editor.remove(decodeString(0, '\0', 28).intern());
            editor.remove(decodeString(33, '\uca9d', 2).intern());
            editor.apply();
        } catch (KeyStoreException ksEx) {
            return;
        }
        int next = sequence + 49;
        checkpoint = next % 128;
    }

    /**
     * The string under ivPrefKey is the ciphertext, decrypted at the end and never passed as an
     * IV. The string under cipherPrefKey is the pair-encrypted Base64 text of the secret key.
     * Returns null when cipherPrefKey is missing or empty, and any decryption failure propagates.
     */
    final String readCredential() throws Exception {
        String ivString;
        ivString = preferences.getString(ivPrefKey, null);
        if (ivString != null) {
            int step = sequence + 61;
            checkpoint = step % 128;
            if (ivString.length() != 0) {
                String encryptedKeyString = preferences.getString(cipherPrefKey, null);
                if ((encryptedKeyString != null) && (encryptedKeyString.length() != 0)) {
                    Context ctx = context;
                    try {
                        // The store is reloaded on every call, replacing any store that
                        // createCipher assigned.
                        keyStore = KeyStore.getInstance(decodeString(35, '\0', 15).intern());
                        keyStore.load(null);
                    } catch (NoSuchAlgorithmException | CertificateException | IOException | KeyStoreException ex) {
                    }

                    String alias = keyAlias;
                    KeyStore ks = keyStore;
                    if (ks != null) {
                        int storeStep = checkpoint + 77;
                        sequence = storeStep % 128;
                        try {
                            if (!ks.containsAlias(alias)) {
                                int genStep = sequence + 63;
                                checkpoint = genStep % 128;
                                KeyPairGenerator generator;

                                // Below API 33, an odd counter step selects the legacy
                                // KeyPairGeneratorSpec, with the context, a fixed subject and
                                // serial number 1. For example, sequence 10 gives genStep 73,
                                // which is odd, so the legacy spec is used on API 30; from API 33
                                // on, KeyGenParameterSpec is always used.
                                if (genStep % 2 != 0 && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                                    KeyPairGeneratorSpec generatorSpec;

                                    generatorSpec = new KeyPairGeneratorSpec.Builder(ctx)
                                            .setAlias(alias)
                                            .setSubject(new X500Principal(decodeString(275, '\0', 35).intern()))
                                            .setSerialNumber(BigInteger.ONE).build();

                                    generator
                                            = KeyPairGenerator.getInstance(decodeString(156, '\ua804', 3).intern(),
                                            decodeString(35, '\0', 15).intern());
                                    generator.initialize(generatorSpec);
                                } else {
                                    generator
                                            = KeyPairGenerator.getInstance(decodeString(156, '\ua804', 3).intern(),
                                            decodeString(35, '\0', 15).intern());
                                    generator.initialize(new KeyGenParameterSpec.Builder(alias,
                                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                                            .setEncryptionPaddings(decodeString(144, '\0', 12).intern())
                                            .setBlockModes(decodeString(141, '\0', 3).intern())
                                            .build());
                                }
                                generator.generateKeyPair();
                            }
                            int next = checkpoint + 43;
                            sequence = next % 128;
                        } catch (Exception ex) {
                        }
                    }

                    String decryptedKeyString = null;
                    alias = keyAlias;
                    ks = keyStore;
                    if (ks != null) {
                        // The entry is read with no protection parameter and cast to
                        // PrivateKeyEntry, so a missing alias or a different entry type throws out
                        // of this method.
                        KeyStore.Entry entry = ks.getEntry(alias, null);
                        Cipher cipher = createDefaultCipher();
                        cipher.init(Cipher.DECRYPT_MODE, ((KeyStore.PrivateKeyEntry) entry).getPrivateKey());
                        byte[] decryptedBytes = cipher.doFinal(Base64.decode(encryptedKeyString, Base64.DEFAULT));
                        // new String without a charset uses the platform default, and the result
                        // is itself Base64 text of the raw key bytes.
                        decryptedKeyString = new String(decryptedBytes);
                    }

                    // Transformation entry 310 is initialised below with only the key, with no IV
                    // or parameter spec, unlike the GCM setup in createCipher.
                    this.cipher = Cipher.getInstance(decodeString(310, '\ud9f2', 20).intern());

                    byte[] key = Base64.decode(decryptedKeyString, Base64.DEFAULT);
                    byte[] iv = Base64.decode(ivString, Base64.DEFAULT);
                    // The key covers the whole decoded array, under the same algorithm name (entry
                    // 138) that generateSecretKey uses.
                    SecretKeySpec secretKeySpec = new SecretKeySpec(key, 0, key.length, decodeString(138, '\0', 3).intern());
                    this.cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
                    byte[] decrypted = this.cipher.doFinal(iv);
                    String res = new String(decrypted);
                    return res;
                } else {
                    return null;
                }
            }
        }
        int step = sequence + 63;
        checkpoint = step % 128;
        if (step % 2 != 0) {
            ((SecureStorage) null).objectHashCode();
            throw null;
        }
        return null;
    }

    /**
     * Deletes the second scheme's alias and its two preference entries only when keyStore was set
     * by an earlier call; with a null store it does nothing.
     */
    final void removeStoredKey() {
        int base = checkpoint;
        int step = base + 19;
        sequence = step % 128;
        if (step % 2 == 0) {
            ((SecureStorage) null).objectHashCode();
            throw null;
        }
        KeyStore ks = keyStore;
        boolean isKeyStoreInitialized = (ks != null ? true : false);
        if (isKeyStoreInitialized) {
            base += 59;
            sequence = base % 128;
            boolean oddStep = base % 2 != 0;
            try {
                // Clear the KeyStore
                ks.deleteEntry(keyAlias);
                // Remove the stored entries from shared preferences
                SharedPreferences.Editor ed = preferences.edit();
                ed.remove(ivPrefKey);
                ed.remove(cipherPrefKey);
                ed.apply();
                if (oddStep) {
                    return;
                }
                ((SecureStorage) null).objectHashCode();
                throw null;
            } catch (KeyStoreException ex) {

            }
        }
    }

    /**
     * Returns a Cipher for one of two transformations chosen by counter parity, or null when
     * getInstance throws. For example, checkpoint 0 gives step 5, which is odd, so entry 159 is
     * used.
     */
    private static Cipher createDefaultCipher() {
        int step = checkpoint + 5;
        sequence = step % 128;
        Cipher cipher = null;
        String transformation;
        if (step % 2 != 0) {
            transformation = decodeString(159, '\0', 20);
        } else {
            transformation = decodeString(26949, '\0', 44);
        }
        try {
            cipher = Cipher.getInstance(transformation.intern());
        } catch (NoSuchAlgorithmException | NoSuchPaddingException ex) {
        }
        int next = checkpoint + 41;
        sequence = next % 128;
        if (next % 2 == 0) {
            int divideByZero = 87 / 0;
        }
        return cipher;
    }

    // Decodes an entry of the encoded string table.
    private static String decodeString(int offset, char mask, int length) {
        // Every call steps both counters, once at entry and once more per character, so decoding
        // the same entry twice still changes the shared state.
        int step = sequence + 45;
        checkpoint = step % 128;
        int index = 0;
        char[] chars = new char[length];
        while (index < length) {
            int next = checkpoint + 83;
            int current = sequence = next % 128;
            // Each output char is table[offset + i] XOR (i * xorKey) XOR mask, cut to 16 bits. For
            // i = 0 the key term is zero, so chars[0] is table[offset] ^ mask.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey ^ mask);
            index++;
            int after = current + 105;
            checkpoint = after % 128;
        }
        return new String(chars);
    }

    /**
     * Returns Object's identity-based hash code, bypassing any override.
     */
    private int objectHashCode() {
        return super.hashCode();
    }

}
