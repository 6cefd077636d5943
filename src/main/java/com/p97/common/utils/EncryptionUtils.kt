/*
 * Makes sure, at construction, that an RSA key pair exists under a fixed alias in the Android
 * keystore. It also makes sure a random 16-byte key, encrypted with that pair's public key and
 * Base64-encoded, is stored in a private shared preference. The constructor runs init(), which
 * creates the keystore pair first because encryptData reads its certificate back from the
 * keystore. Any exception is printed and swallowed, so a failed setup still leaves a constructed
 * object with no stored key.
 */
package com.p97.common.utils

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.CipherOutputStream

class EncryptionUtils(private val context: Context) {
    /**
     * Stays null until init() gets the keystore instance; encryptData dereferences it with !!, so
     * it must only run after init().
     */
    private var keyStore: KeyStore? = null
    private val keyAlias = "P97_KEY_ALIAS"
    private val sharedPreferenceName = "P97_SHARED_PREFERENCE_NAME"
    private val encryptionKey = "ENCRYPTED_KEY"
    private var keyPair: KeyPair? = null

    init {
        try {
            init()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Throws(Exception::class)
    private fun init() {
        keyStore = KeyStore.getInstance(AndroidKeyStore)
        keyStore!!.load(null)

        // The pair is created only on the first run; later constructions reuse the persisted
        // entry, and keyPair then stays null.
        if (!keyStore!!.containsAlias(keyAlias)) {
            val kpg = KeyPairGenerator.getInstance(
                    KeyProperties.KEY_ALGORITHM_RSA,
                    AndroidKeyStore)
            val builder = KeyGenParameterSpec.Builder(
                    keyAlias,
                    KeyProperties.PURPOSE_ENCRYPT or
                            KeyProperties.PURPOSE_DECRYPT or
                            KeyProperties.PURPOSE_SIGN)
            builder.setDigests(
                    KeyProperties.DIGEST_SHA256,
                    KeyProperties.DIGEST_SHA512
            )

            val spec = builder.build()
            kpg.initialize(spec)
            keyPair = kpg.generateKeyPair()
        }

        val preferences = context.getSharedPreferences(
                sharedPreferenceName,
                Context.MODE_PRIVATE)

        var encryptedKeyB64 = preferences.getString(encryptionKey, null)

        // A new key is made only when the preference is absent, so an existing stored value is
        // never replaced.
        if (encryptedKeyB64 == null) {
            val key = ByteArray(16)
            val secureRandom = SecureRandom()
            secureRandom.nextBytes(key)
            val encryptedKey = encryptData(key)
            encryptedKeyB64 = Base64.encodeToString(encryptedKey, Base64.NO_WRAP)
            val edit = preferences.edit()
            edit.putString(encryptionKey, encryptedKeyB64)
            // commit() writes synchronously, so the value is on disk before the constructor
            // returns.
            edit.commit()
        }
    }

    @Throws(Exception::class)
    private fun encryptData(secret: ByteArray): ByteArray {
        val privateKeyEntry: KeyStore.PrivateKeyEntry =
            keyStore!!.getEntry(keyAlias, null) as KeyStore.PrivateKeyEntry
        val inCipher = Cipher.getInstance(PIN_ENCRYPTION_TRANSFORMATION)
        // Only the public key from the entry's certificate is used, so encryption needs no access
        // to the private key material.
        inCipher.init(Cipher.ENCRYPT_MODE, privateKeyEntry.certificate.publicKey)
        val outputStream = ByteArrayOutputStream()
        val cipherOutputStream = CipherOutputStream(
                outputStream, inCipher)
        cipherOutputStream.write(secret)
        // Closing finalizes the cipher; the RSA output is produced here, and without it
        // outputStream would stay empty.
        cipherOutputStream.close()
        return outputStream.toByteArray()
    }

    companion object {
        private const val PIN_ENCRYPTION_TRANSFORMATION = "RSA/ECB/OAEPwithSHA1andMGF1Padding"
        private const val AndroidKeyStore = "AndroidKeyStore"
    }
}
