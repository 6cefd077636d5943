/*
 * PinEncryption encrypts and decrypts PIN strings with an RSA key pair held in the Android
 * Keystore under a fixed alias. Constructing the class creates that pair if it is not already
 * there. encryptPin encrypts with the public key and Base64-encodes the result, and decryptPin
 * reverses this with the private key. Both methods reload the pair on every call and return an
 * empty string on any failure, so callers cannot tell a failure apart from empty input.
 */
package com.p97.common.utils

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import javax.crypto.Cipher

class PinEncryption {

	init {
		val keyStore = KeyStore.getInstance(AndroidKeyStore)
		keyStore.load(null)

		if (!keyStore.containsAlias(keyAlias)) {
			// The returned KeyPair is not used, because generating the pair already stores it in
			// the keystore under keyAlias.
			createAsymmetricKeyPair()
		}
	}

	fun encryptPin(notEncryptedPin: String): String {
		var encryptedPin = ""
		try {
			val cipher = Cipher.getInstance(RSA_TRANSFORMATION)
			val keyPair = getAsymmetricKeyPair()
			// If the pair could not be loaded, the key passed here is null, the call throws, and
			// the catch returns an empty string.
			cipher.init(Cipher.ENCRYPT_MODE, keyPair?.public)
			// Base64.DEFAULT inserts line breaks into the output; decryptPin decodes with the same
			// flag, so both sides match.
			encryptedPin = Base64.encodeToString(cipher.doFinal(notEncryptedPin.toByteArray()), Base64.DEFAULT)
		} catch (ignore: Exception) {

		}
		return encryptedPin
	}

	fun decryptPin(encryptedPin: String): String {
		var notEncryptedPin = ""
		try {
			val cipher = Cipher.getInstance(RSA_TRANSFORMATION)
			val keyPair = getAsymmetricKeyPair()
			cipher.init(Cipher.DECRYPT_MODE, keyPair?.private)
			val decodedBytes = Base64.decode(encryptedPin, Base64.DEFAULT)
			notEncryptedPin = String(cipher.doFinal(decodedBytes))
		} catch (ignore: Exception) {

		}
		return notEncryptedPin
	}

	private fun createAsymmetricKeyPair(): KeyPair {
		val keyPairGenerator = KeyPairGenerator.getInstance(ENCRYPTION_ALGORITHM, AndroidKeyStore)
		getKeyGenParameterSpec(keyPairGenerator)
		return keyPairGenerator.generateKeyPair()
	}

	private fun getAsymmetricKeyPair(): KeyPair? {
		val keyStore = KeyStore.getInstance(AndroidKeyStore)
		keyStore.load(null)
		// Android Keystore entries need no password, so null is passed.
		val privateKey = keyStore.getKey(keyAlias, null) as PrivateKey?
		val publicKey = keyStore.getCertificate(keyAlias)?.publicKey
		return if (privateKey != null && publicKey != null) {
			KeyPair(publicKey, privateKey)
		} else null
	}

	/**
	 * Limits the key to encryption and decryption with ECB and PKCS#1 padding; these must match
	 * RSA_TRANSFORMATION, or cipher.init rejects the key.
	 */
	private fun getKeyGenParameterSpec(generator: KeyPairGenerator) {
		val builder =
			KeyGenParameterSpec.Builder(
				keyAlias,
				KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
			)
				.setBlockModes(KeyProperties.BLOCK_MODE_ECB)
				.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
		generator.initialize(builder.build())
	}

	companion object {
		private const val keyAlias = "P97_PIN_KEY_ALIAS"
		private const val AndroidKeyStore = "AndroidKeyStore"
		private const val RSA_TRANSFORMATION = "RSA/ECB/PKCS1Padding"
		private const val ENCRYPTION_ALGORITHM = "RSA"
	}

}
