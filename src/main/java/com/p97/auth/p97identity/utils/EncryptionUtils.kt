package com.p97.auth.p97identity.utils

import android.util.Base64
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.spec.KeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets

/**
 * EncryptionUtils
 * @description: encryption utils to choose proper algorithm for sensitive data encryption
 */
object EncryptionUtils {
    /**
     * Starts empty, and only generateEncryptionKey sets it, to the last key passed in.
     */
    var serverPublicKey: String = ""
    private var encryptionKey: String = ""

    /**
     * generates encryption key based on server public key and generated SecretKey.
     *
     * @param encodedPublicKey - server's public key
     * @param secretKey - generated one-time use AES key.
     * @return (String) - generated encryption key
     */
    fun generateEncryptionKey(
        encodedPublicKey: String,
        secretKey: SecretKey
    ): String {

        // Stored before parsing, so the field keeps this value even when the key turns out invalid
        // and the call throws.
        serverPublicKey = encodedPublicKey

        //convert server's public key to publicKey object

        try {
            val keyFactory = KeyFactory.getInstance("RSA")
            // The server key is Base64 text of an X.509 SubjectPublicKeyInfo structure.
            val x509KeySpec =
                X509EncodedKeySpec(Base64.decode(encodedPublicKey.toByteArray(), Base64.DEFAULT))
            val pubKey = keyFactory.generatePublic(x509KeySpec)

            //Encrypt aesKey with RSA algorithm
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            // RSA with PKCS#1 v1.5 padding limits the plaintext to the modulus size minus 11
            // bytes; a 32-byte AES key fits any usual RSA size.
            cipher.init(Cipher.ENCRYPT_MODE, pubKey)

            //client secret session key
            encryptionKey = Base64.encode(cipher.doFinal(secretKey.encoded), Base64.DEFAULT)
                .toString(Charsets.UTF_8).replace("(\\r|\\n)".toRegex(), "")

            // Line breaks that Base64.DEFAULT inserts every 76 characters are stripped, so the
            // result is one line.
            return encryptionKey
        } catch (e: Exception) {
            // Every failure, including bad Base64 or a bad key, surfaces as IllegalStateException
            // carrying only the cause's text.
            throw java.lang.IllegalStateException(e.toString())
        }
    }

    /**
     * generates one-time use AES key. This key is processed once generation is finished.
     *
     * @return SecretKey - generated one-time use AES key.
     */
    @Throws(NoSuchAlgorithmException::class)
    fun generateAESKey(): SecretKey {
        //get the key generator
        val keyGeneratorSym = KeyGenerator.getInstance("AES")
        //initialze the key generator
        keyGeneratorSym.init(256)
        //generates secret key
        return keyGeneratorSym.generateKey()
    }

    //encrypt function
    fun getEncryptedBiometricToken(plainText: String, key: String): String {
        try {
            val salt = generateSalt()

            // Derive AES key from the given key with PBKDF2
            val keyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
            // The iteration count, salt length and key size must match getDecryptedBiometricToken,
            // or decryption derives a different key and fails.
            val spec: KeySpec = PBEKeySpec(key.toCharArray(), salt, 65536, 256) // 256 bits
            val secretKey = SecretKeySpec(keyFactory.generateSecret(spec).encoded, "AES")

            // Encrypt the token
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // GCM takes a 12-byte IV (Android's provider refuses the 16 of the AES block size); a
            // fresh one is made on every call.
            val iv = generateIv(12)
            val ivSpec = IvParameterSpec(iv)
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec)
            val encryptedText = cipher.doFinal(plainText.toByteArray(Charset.forName("UTF-8")))

            // Output is salt]iv]ciphertext, each part in unwrapped Base64. "]" never occurs in
            // Base64, so the decrypt side can split on it safely.
            return String.format(
                "%s%s%s%s%s",
                salt.toBase64(),
                "]",
                iv.toBase64(),
                "]",
                encryptedText.toBase64()
            )
        } catch (e: Exception) {
            throw IllegalStateException(e.toString())
        }
    }

    //salt generation function
    private fun generateSalt(): ByteArray {
        // A new 32-byte salt each call means the same key and token give different output each
        // time.
        val salt = ByteArray(32)
        SecureRandom().nextBytes(salt)
        return salt
    }

    //initialization vector generation function
    private fun generateIv(blockSize: Int): ByteArray {
        val iv = ByteArray(blockSize)
        SecureRandom().nextBytes(iv)
        return iv
    }

    //decrypt function
    fun getDecryptedBiometricToken(plainText: String, key: String): String {
        try {
            // This must mirror the "]"-joined layout built by getEncryptedBiometricToken.
            val parts = plainText.split("]")

            // Ensure the encrypted text is in the correct format
            if (parts.size != 3) {
                throw IllegalArgumentException("Invalid encrypted text format")
            }

            // Convert Base64 encoded strings back to byte arrays
            val salt = parts[0].fromBase64()
            val iv = parts[1].fromBase64()
            val encrypted = parts[2].fromBase64()

            // Derive AES key from the given key and salt
            val keyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
            val spec: KeySpec = PBEKeySpec(key.toCharArray(), salt, 65536, 256) // 256 bits
            val secretKey = SecretKeySpec(keyFactory.generateSecret(spec).encoded, "AES")

            // Decrypt the token
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val ivSpec = IvParameterSpec(iv)
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)
            // GCM checks the tag here, so a wrong key or altered data throws, and that is rethrown
            // as IllegalStateException.
            val decrypted = cipher.doFinal(encrypted)

            return String(decrypted, Charsets.UTF_8)
        } catch (e: Exception) {
            throw IllegalStateException(e.toString())
        }
    }

    //Helper functions for converting between Base64 and byte arrays
    private fun ByteArray.toBase64(): String {
        // NO_WRAP keeps each part on one line, so the "]" separators are the only structure.
        return Base64.encodeToString(this, Base64.NO_WRAP)
    }

    private fun String.fromBase64(): ByteArray {
        return Base64.decode(this, Base64.NO_WRAP)
    }


}
