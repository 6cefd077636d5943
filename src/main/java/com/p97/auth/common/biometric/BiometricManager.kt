/*
 * Keeps the biometric sign-in state for an Android app. A config switch and plain preferences
 * decide whether biometrics count as enabled. An encrypted preferences file holds the pass code,
 * the encrypted login token, the email, the country code, and the keystore-encrypted server public
 * key with its IV. Enrollment calls saveBiometricPair and then saveServerPublicKey, which encrypts
 * the server public key under a biometric-bound AES-GCM key; authenticateLoginCrypto later
 * decrypts that key after a strong biometric prompt and uses it to recover the token. The keyStore
 * field is shared state: getOrCreateSecretKey sets it and clearBiometricCreds deletes through it,
 * so a key lookup must happen first.
 */
package com.p97.auth.common.biometric

import android.annotation.SuppressLint
import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.p97.auth.R
import com.p97.auth.p97identity.utils.EncryptionUtils
import com.p97.common.utils.shortToast
import com.p97.i18n.utils.getLocalizedString
import com.p97.network.interceptor.Config
import java.nio.charset.Charset
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.Executor
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec

/**
 * config supplies the biometricsEnabled switch and the tenantId that scopes several stored values.
 * Building an instance creates or loads the master key and opens the encrypted file, so
 * construction itself does keystore and disk work.
 */
class BiometricManager(
    val context: Context,
    val config: Config,
) {

    /**
     * These plain, unencrypted default preferences hold only the two boolean flags, enabled and
     * password-changed.
     */
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    private val keyGenParameterSpec: KeyGenParameterSpec = MasterKeys.AES256_GCM_SPEC
    /**
     * getOrCreate returns the alias of an AES-256-GCM master key in the Android keystore, creating
     * the key on first use; securePreferences is keyed by it.
     */
    private val masterKeyAlias = MasterKeys.getOrCreate(keyGenParameterSpec)

    /**
     * Preference names are encrypted deterministically with AES-256-SIV, so the same name always
     * maps to the same stored entry; values use AES-256-GCM.
     */
    private val securePreferences = EncryptedSharedPreferences.create(
        PREF_BIOMETRICS_SECURE,
        masterKeyAlias,
        context,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    /**
     * Past the config switch, three things must all hold: the stored opt-in, enrolled biometrics
     * and supported hardware. A missing preference counts as off.
     */
    fun isBiometricsEnabled(): Boolean {
        if (!config.biometricsEnabled) return false
        return preferences.getBoolean(PREF_BIOMETRICS_ENABLED, false) && hasBiometricDataEnrolled() && isBiometricSupported()
    }

    /**
     * Turning biometrics off also erases the stored pass code. Turning them on writes only the
     * flag and leaves the pass code as it was.
     */
    fun setBiometricsEnabled(value: Boolean) {
        preferences.edit().putBoolean(PREF_BIOMETRICS_ENABLED, value).apply()
        if (!value) {
            cleanUpPassCodeData()
        }
    }

    internal fun getCurrentUserPassCode(): String? {
        return securePreferences.getString(PREF_BIOMETRICS_CURRENT_USER_ID, null)
    }

    private fun setCurrentUserPassCode(value: String?) {
        securePreferences
            .edit()
            .putString(PREF_BIOMETRICS_CURRENT_USER_ID, value)
            .apply()
    }

    /**
     * Encrypted with the server public key
     */
    fun getEncryptedBiometricToken(): String? {
        // The key is the constant with config.tenantId appended, so tenantId "7" reads
        // PREF_BIOMETRICS_ENCRYPTED_TOKEN7 and each tenant keeps its own token.
        return securePreferences.getString(PREF_BIOMETRICS_ENCRYPTED_TOKEN + config.tenantId, null)
    }

    /**
     * Encrypted with the server public key
     */
    fun setEncryptedBiometricToken(value: String?) {
        securePreferences.edit().putString(PREF_BIOMETRICS_ENCRYPTED_TOKEN + config.tenantId, value).apply()
    }

    /**
     * Uses the same tenant suffix as the token. The email, the country code and the token are
     * cleared together in clearBiometricCreds.
     */
    fun getBiometricEmail(): String? {
        return securePreferences.getString(PREF_BIOMETRICS_CURRENT_USER_EMAIL + config.tenantId, null)
    }

    fun setBiometricEmail(value: String?) {
        securePreferences.edit().putString(PREF_BIOMETRICS_CURRENT_USER_EMAIL + config.tenantId, value).apply()
    }

    fun getBiometricCountryCode(): String? {
        return securePreferences.getString(PREF_BIOMETRICS_COUNTRY_CODE + config.tenantId, null)
    }

    fun setBiometricCountryCode(value: String?) {
        securePreferences.edit().putString(PREF_BIOMETRICS_COUNTRY_CODE + config.tenantId, value).apply()
    }

    /**
     * Unlike the token, this value has no tenant suffix. It is stored as Base64 text, and the flag
     * 0 equals Base64.DEFAULT, which matches the encoder in the setter.
     */
    fun getEncryptServerPublicKey(): ByteArray? {
        return securePreferences.getString(PREF_BIOMETRICS_ENCRYPTED_SERVER_PUBLIC_KEY, null)?.let {
            Base64.decode(it, 0)
        }
    }

    /**
     * A null argument passes null to putString, which is how clearBiometricCreds wipes the value.
     */
    fun setEncryptServerPublicKey(value: ByteArray?) {
        val encodedVector = value?.let { Base64.encodeToString(it, Base64.DEFAULT) }
        securePreferences.edit().putString(PREF_BIOMETRICS_ENCRYPTED_SERVER_PUBLIC_KEY, encodedVector).apply()
    }

    /**
     * The IV comes from the encrypting cipher in saveServerPublicKey. authenticateLoginCrypto
     * needs it to rebuild the decrypting cipher and returns early when it is absent.
     */
    fun getEncryptInitVector(): ByteArray? {
        return securePreferences.getString("PREF_ENCRYPT_IV", null)?.let {
            Base64.decode(it, 0)
        }
    }

    fun setEncryptInitVector(value: ByteArray?) {
        val encodedVector = value?.let { Base64.encodeToString(it, Base64.DEFAULT) }
        securePreferences.edit().putString("PREF_ENCRYPT_IV", encodedVector).apply()
    }

    /**
     * This flag lives in the plain preferences, and clearBiometricCreds resets it to false.
     */
    fun isPasswordWasChanged(): Boolean {
        return preferences.getBoolean(PREF_PASSWORD_CHANGED, false)
    }

    fun setPasswordWasChanged(value: Boolean) {
        preferences.edit().putBoolean(PREF_PASSWORD_CHANGED, value).apply()
    }

    /*
       Checks basic Hardware Information
     */
    fun isHardwareSupported(): Boolean {
        // Only the two hardware error codes count as unsupported, so a result such as
        // none-enrolled still passes this check.
        val result = androidx.biometric.BiometricManager.from(context).canAuthenticate()
        return androidx.biometric.BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE != result &&
            androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE != result
    }

    fun isSdkVersionSupported(): Boolean {
        return true
    }

    fun isBiometricPromptEnabled(): Boolean {
        return true
    }

    /**
     * isBiometricPromptEnabled and isSdkVersionSupported both return true, so in practice this
     * reduces to the config switch plus isHardwareSupported.
     */
    fun isBiometricSupported(): Boolean {
        if (!config.biometricsEnabled) return false
        return isBiometricPromptEnabled() && isHardwareSupported() && isSdkVersionSupported()
    }

    fun hasBiometricDataEnrolled(): Boolean {
        if (!config.biometricsEnabled) return false
        // Enrollment is judged by elimination: once support is confirmed, any result other than
        // BIOMETRIC_ERROR_NONE_ENROLLED counts as enrolled.
        return isBiometricSupported() && androidx.biometric.BiometricManager.from(context).canAuthenticate() != androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
    }

    fun setPassCodeForCurrentUser(passCode: String) {
        setCurrentUserPassCode(passCode)
    }

    /**
     * The plain token is kept only in memory in biometricToken. The email, the country code and
     * the EncryptionUtils result for the token are persisted, and a null countryCode overwrites
     * any earlier one for this tenant.
     */
    fun saveBiometricPair(token: String, email: String?, countryCode: String? = null) {
        biometricToken = token
        setBiometricEmail(email)
        setBiometricCountryCode(countryCode)
        setEncryptedBiometricToken(
            EncryptionUtils.getEncryptedBiometricToken(
                token, EncryptionUtils.serverPublicKey
            )
        )
    }

    fun hasPassCode(): Boolean {
        // Both a null and an empty pass code give false.
        return getCurrentUserPassCode()?.isNotEmpty() ?: return false
    }

    /**
     * The token only has to exist, even if empty, while the email must also be non-empty.
     * hasBiometricTokenAndCountryCode below applies the same rule to the country code.
     */
    fun hasBiometricTokenAndEmail(): Boolean {
        getEncryptedBiometricToken() ?: return false
        val biometricEmail = getBiometricEmail() ?: return false
        return biometricEmail.isNotEmpty()
    }

    fun hasBiometricTokenAndCountryCode(): Boolean {
        getEncryptedBiometricToken() ?: return false
        val countryCode = getBiometricCountryCode() ?: return false
        return countryCode.isNotEmpty()
    }
    /**
     * Removes only the pass code; the token, email, IV and keystore key stay.
     */
    fun cleanUpPassCodeData() {
        setCurrentUserPassCode(null)
    }

    /**
     * onSuccess receives the stored pass code from authenticate and the decrypted token from
     * authenticateLoginCrypto.
     */
    interface AuthenticationCallback {
        fun onSuccess(passCode: String)
        fun onError()
        fun onCancel()
    }

    @SuppressLint("NewApi")
    fun authenticate(
        fragment: Fragment,
        callback: AuthenticationCallback,
    ) {

        // Stored in the field so the BiometricPrompt built below delivers every callback on the
        // main thread.
        executor = ContextCompat.getMainExecutor(context)

        val authCallback = object : BiometricPrompt.AuthenticationCallback() {

            override fun onAuthenticationError(
                errCode: Int,
                errString: CharSequence,
            ) {
                super.onAuthenticationError(errCode, errString)
                // The cancel button and a user dismissal map to onCancel. Any other error code,
                // lockout included, goes to onError.
                if (errCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON ||
                    errCode == BiometricPrompt.ERROR_USER_CANCELED
                ) {
                    callback.onCancel()
                } else {
                    callback.onError()
                }
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // This prompt carries no CryptoObject, so success only releases the stored pass
                // code. When no pass code is stored, no callback runs.
                getCurrentUserPassCode()?.let {
                    callback.onSuccess(it)
                }
            }

            // Called for a rejected scan while the prompt stays open for another try; nothing is
            // reported here.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
            }
        }
        biometricPrompt = BiometricPrompt(fragment, executor, authCallback)

        // Built the same way as createPromptInfo. BiometricPrompt requires negative button text
        // when only biometrics are allowed.
        promptInfo = BiometricPrompt.PromptInfo.Builder().setTitle(
            getLocalizedString(R.string.p66_custom_biometric_auth_title)
        ).setSubtitle(
            getLocalizedString(R.string.p66_custom_biometric_auth_subtitle)
        ).setNegativeButtonText(
            getLocalizedString(R.string.p66_custom_biometric_auth_cancel_btn)
        ).setDescription(
            getLocalizedString(R.string.p66_custom_biometric_auth_description)
        )
            .build()

        biometricPrompt.authenticate(promptInfo)
    }

    /**
     * Set on every getOrCreateSecretKey call. clearBiometricCreds deletes through it and does
     * nothing while it is still null.
     */
    private var keyStore: KeyStore? = null
    /**
     * These three are assigned only inside authenticate; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    /**
     * The plain token, held only in memory. It is filled by saveBiometricPair or a successful
     * authenticateLoginCrypto and cleared by clearBiometricCreds.
     */
    var biometricToken: String? = null

    /**
     * Without a strong biometric, this returns without prompting or storing anything.
     */
    fun saveServerPublicKey(activity: FragmentActivity, retry: Boolean = true) {
        if (androidx.biometric.BiometricManager.from(context)
                .canAuthenticate(BIOMETRIC_STRONG) != androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
        ) return

        // Built before the prompt because a key that requires user authentication can only be used
        // through the CryptoObject that the prompt unlocks.
        val cipher = getInitializedCipherForEncryption(secretKeyName)
        val executor = ContextCompat.getMainExecutor(context)
        val biometricPrompt = BiometricPrompt(activity, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    // Encrypts the UTF-8 bytes of EncryptionUtils.serverPublicKey. The cipher
                    // chooses the IV, which is saved next to the ciphertext because decryption
                    // needs it.
                    val cipherResult = result.cryptoObject?.cipher
                    try {
                        val encrypted =
                            cipherResult?.doFinal(EncryptionUtils.serverPublicKey.toByteArray(Charset.forName("UTF-8")))
                        setEncryptServerPublicKey(encrypted)
                        setEncryptInitVector(cipherResult?.iv)

                        // Blanking the in-memory key after storing it leaves the encrypted copy as
                        // the only one this class keeps.
                        EncryptionUtils.serverPublicKey = ""
                    } catch (ex: Exception) {
                        // The nested call passes retry=false, so a second failure is not retried
                        // again.
                        if (retry) {
                            saveServerPublicKey(activity, false)
                        }
                    }
                }
            })

        biometricPrompt.authenticate(
            createPromptInfo(), BiometricPrompt.CryptoObject(cipher)
        )
    }

    @SuppressLint("NewApi")
    fun authenticateLoginCrypto(
        activity: FragmentActivity,
        callback: AuthenticationCallback,
    ) {
        // Uses the same strong-biometric gate as saveServerPublicKey, and no callback runs when it
        // fails.
        if (androidx.biometric.BiometricManager.from(context).canAuthenticate(BIOMETRIC_STRONG) != androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS) return
        // Reads the key's KeyInfo through getOrCreateSecretKey, which makes a new key if none
        // exists yet.
        if (!isHardwareSecure()) {
            activity.shortToast("Hardware not secure for biometric")
            return
        }

        // Without an IV there is no stored ciphertext to decrypt, so the prompt is never shown.
        val vector = getEncryptInitVector() ?: return
        // Returns null when the key was invalidated by a new enrollment, after every stored
        // biometric value has been wiped. The prompt is then skipped at cipher?.let below.
        val cipher = getInitializedCipherForDecryption(secretKeyName, vector)
        val executor = ContextCompat.getMainExecutor(context)
        val authCallback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                val cipherResult = result.cryptoObject?.cipher
                cipherResult?.let { cipher ->
                    try {
                        // The decrypted bytes are the server public key text. EncryptionUtils uses
                        // that text with the stored encrypted token to recover the plain token.
                        cipher.doFinal(getEncryptServerPublicKey())?.let {
                            biometricToken = EncryptionUtils.getDecryptedBiometricToken(
                                getEncryptedBiometricToken().orEmpty(),
                                String(it, Charset.forName("UTF-8"))
                            )
                            callback.onSuccess(biometricToken.orEmpty())
                        }
                    } catch (e: Exception) {
                        // Any decryption failure is reported to the caller as an error.
                        e.printStackTrace()
                        callback.onError()
                    }
                }
            }
        }

        cipher?.let {
            BiometricPrompt(activity, executor, authCallback).authenticate(
                createPromptInfo(), BiometricPrompt.CryptoObject(it)
            )
        }

    }

    private fun isHardwareSecure(): Boolean {
        val key = getOrCreateSecretKey(secretKeyName)
        val factory = SecretKeyFactory
            .getInstance(key.algorithm, ANDROID_KEYSTORE)
        val keyInfo = factory.getKeySpec(key, KeyInfo::class.java) as KeyInfo
        return keyInfo.isInsideSecureHardware
    }

    private fun getInitializedCipherForEncryption(
        keyName: String,
        retry: Boolean = true
    ): Cipher {
        // Creates the key if it is missing; each call also resets the keyStore field.
        val secretKey = getOrCreateSecretKey(keyName)
        val cipher = getCipher()
        try {
            // setInvalidatedByBiometricEnrollment(true) makes this throw
            // KeyPermanentlyInvalidatedException once new biometrics are enrolled. The stored data
            // and key entry are then wiped, and one second attempt runs, in which
            // getOrCreateSecretKey makes a fresh key.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        } catch (e: KeyPermanentlyInvalidatedException) {
            // Fallback in case key was invalidated
            clearBiometricCreds(keyName)
            if (retry) return getInitializedCipherForEncryption(keyName, false)
        }
        return cipher
    }

    private fun getInitializedCipherForDecryption(keyName: String, initializationVector: ByteArray): Cipher? {
        var cipher: Cipher? = null
        try {
            val secretKey = getOrCreateSecretKey(keyName)
            cipher = getCipher()
            try {
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    secretKey,
                    GCMParameterSpec(128, initializationVector)
                )
            } catch (e: KeyPermanentlyInvalidatedException) {
                // Fallback in case key was invalidated
                clearBiometricCreds(keyName)
                cipher = null
            }
        } catch (ex: NoSuchAlgorithmException) {
            // Ignored
        } catch (ex: NoSuchPaddingException) {
        }
        return cipher
    }

    /**
     * Resets every stored biometric value and the in-memory token, but leaves the enabled flag and
     * the pass code alone.
     */
    private fun clearBiometricCreds(keyName: String) {
        keyStore?.deleteEntry(keyName)
        setEncryptedBiometricToken(null)
        setBiometricEmail(null)
        setBiometricCountryCode(null)
        biometricToken = null
        setEncryptInitVector(null)
        setPasswordWasChanged(false)
        setEncryptServerPublicKey(null)
    }

    private fun getCipher(): Cipher {
        // Resolves to AES/GCM/NoPadding, matching the block mode and padding the key was created
        // with; a mismatch would make cipher.init fail.
        val transformation = "$ENCRYPTION_ALGORITHM/$ENCRYPTION_BLOCK_MODE/$ENCRYPTION_PADDING"
        return Cipher.getInstance(transformation)
    }

    private fun createPromptInfo(): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(getLocalizedString(R.string.p66_custom_biometric_auth_title))
            .setSubtitle(getLocalizedString(R.string.p66_custom_biometric_auth_subtitle))
            .setNegativeButtonText(
                getLocalizedString(R.string.p66_custom_biometric_auth_cancel_btn)
            )
            .setDescription(getLocalizedString(R.string.p66_custom_biometric_auth_description))
            .build()
    }

    private fun getOrCreateSecretKey(keyName: String): SecretKey {
        // Creates a fresh KeyStore object on each call, loaded with null because the Android
        // keystore needs no stream or password.
        keyStore = KeyStore.getInstance(ANDROID_KEYSTORE)
        // Before the keystore can be accessed, it must be loaded.
        keyStore?.load(null)
        try {
            // An existing key is reused. If reading it throws, the entry is deleted and a new key
            // is generated below under the same name.
            keyStore?.getKey(keyName, null)?.let { return it as SecretKey }
        } catch (ex: Exception) {
            try {
                keyStore?.deleteEntry(keyName)
            } catch (ex: KeyStoreException) {
                ex.printStackTrace()
            }
        }
        // A 256-bit AES key that is usable only after user authentication and is invalidated when
        // new biometrics are enrolled. Its block mode and padding must match getCipher.
        val builder = KeyGenParameterSpec.Builder(
            keyName,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(ENCRYPTION_BLOCK_MODE)
            .setEncryptionPaddings(ENCRYPTION_PADDING)
            .setKeySize(256)
            .setUserAuthenticationRequired(true)
            .setInvalidatedByBiometricEnrollment(true)

        val keyGenParams = builder.build()
        val keyGenerator = KeyGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_AES,
            ANDROID_KEYSTORE
        )
        keyGenerator.init(keyGenParams)
        return keyGenerator.generateKey()
    }

    companion object {

        private const val ENCRYPTION_BLOCK_MODE = KeyProperties.BLOCK_MODE_GCM
        private const val ENCRYPTION_PADDING = KeyProperties.ENCRYPTION_PADDING_NONE
        private const val ENCRYPTION_ALGORITHM = KeyProperties.KEY_ALGORITHM_AES
        private const val ANDROID_KEYSTORE = "AndroidKeyStore"
        private const val secretKeyName = "p97bioKey"

        private const val PREF_BIOMETRICS_SECURE = "P66_SECURE_STORAGE"
        private const val PREF_PASSWORD_CHANGED = "PASSWORD_CHANGED"
        private const val PREF_BIOMETRICS_ENABLED = "BIOMETRICS_ENABLED"
        private const val PREF_BIOMETRICS_ENCRYPTED_TOKEN = "PREF_BIOMETRICS_ENCRYPTED_TOKEN"
        private const val PREF_BIOMETRICS_ENCRYPTED_SERVER_PUBLIC_KEY =
            "PREF_BIOMETRICS_ENCRYPTED_SERVER_PUBLIC_KEY"
        private const val PREF_BIOMETRICS_CURRENT_USER_EMAIL =
            "PREF_BIOMETRICS_CURRENT_USER_EMAIL"
        private const val PREF_BIOMETRICS_COUNTRY_CODE =
            "PREF_BIOMETRICS_COUNTRY_CODE"
        private const val PREF_BIOMETRICS_CURRENT_USER_ID =
            "PREF_BIOMETRICS_CURRENT_USER_ID"

        private const val PREF_BIOMETRICS_CURRENT_USER_PASSWORD =
            "PREF_BIOMETRICS_CURRENT_USER_PASSWORD"
    }
}
