/*
 * Persists at most one CIPMCredential as a Gson JSON string under a single key in an
 * EncryptedSharedPreferences file, with keys and values encrypted under a master key held at the
 * default alias. Token responses enter through createAndSaveCredentials, which converts the expiry
 * string to milliseconds before saving, and savedCredentials reads the entry back. Storage and
 * parse errors are caught, so reads yield null and failed writes are dropped after the stack trace
 * is printed.
 */
package com.p97.auth.cipm

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.p97.auth.cipm.data.network.response.V6OAuthResponse

/**
 * Encrypted prefs manager for CIPM credentials.
 */
class CIPMCredentialPrefsManager(context: Context) {
    /**
     * Created once in the constructor, so opening the master key and the encrypted file happens
     * when the manager is built.
     */
    private val prefs: SharedPreferences = getCredentialPrefs(context)

    private fun getCredentialPrefs(context: Context): SharedPreferences {
        val masterKey = MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        return EncryptedSharedPreferences.create(
            context,
            "cipmIdentityPrefs",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    val savedCredentials: CIPMCredential?
        get() {
            val json = try {
                prefs.getString(CIPM_CREDENTIALS_PREF_KEY, null)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // cleanCredentials stores an empty string rather than removing the key, so a blank
            // value means the same as no saved credential.
            return if (json.isNullOrBlank()) {
                null
            } else {
                try {
                    val gson = Gson()
                    gson.fromJson(json, CIPMCredential::class.java)
                } catch (e: JsonSyntaxException) {
                    // JSON parse failed - return null instead of crashing
                    null
                }
            }
        }

    fun saveCredentials(creds: CIPMCredential) {
        try {
            val json = Gson().toJson(creds)
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            prefs.edit().putString(CIPM_CREDENTIALS_PREF_KEY, json).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun createAndSaveCredentials(response: V6OAuthResponse) {
        // When either token is null, nothing is written and any credential saved earlier stays in
        // place. A null or unparsable expiry string becomes a null expiry, which isExpired treats
        // as already expired.
        if(response.accessToken != null && response.refreshToken != null){
            val expiredOn = CIPMCredential.getExpiresOn(response.accessTokenExpiresOn)
            saveCredentials(
                CIPMCredential(
                accessToken = response.accessToken,
                refreshToken = response.refreshToken,
                accessTokenExpiresOn = expiredOn
            )
            )
        }

    }

    fun cleanCredentials() {
        try {
            prefs.edit().putString(CIPM_CREDENTIALS_PREF_KEY, "").apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val CIPM_CREDENTIALS_PREF_KEY = "CIPMCredentialsPrefKey"
    }
}
