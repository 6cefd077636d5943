/*
 * Persists loyalty state in the app's default SharedPreferences: boolean flags for a found loyalty
 * user, a linked account and card existence, plus one card holder stored as a JSON string. Card
 * holder objects pass through Moshi to and from that string, so the reader and the writer share
 * the KRS_HOLDER_INFO key and its JSON format. Writes use apply(), which updates the in-memory
 * values at once and saves to disk in the background.
 */
package com.p97.loyalty

import android.app.Application
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.p97.loyalty.businessobjects.KrsCardHolderInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class LoyaltyDataManager internal constructor(application: Application) {

    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)

    fun isLoyaltyUserFound() = prefs.getBoolean(LOYALTY_USER, false)


    val krsHolderInfo: KrsCardHolderInfo?
        get() {
            // Returns null when no JSON is stored; a new Moshi instance and adapter are built on
            // every read.
            val json = isKrsRegistered() ?: return null
            val moshi = Moshi.Builder().build()
            val adapter: JsonAdapter<KrsCardHolderInfo> = moshi.adapter(KrsCardHolderInfo::class.java)


            return adapter.fromJson(json)
        }

    /**
     * The stored card holder; setting null clears the registration.
     */
    var krsRegistered: KrsCardHolderInfo?
        get() = krsHolderInfo
        /**
         * The JVM name avoids a signature clash with the public setKrsRegistered method, which
         * this setter delegates to.
         */
        @JvmName("putKrsRegistered") set(value) = setKrsRegistered(value)

    fun setKrsRegistered(krsCardHolderInfo: KrsCardHolderInfo?) {
        val moshi = Moshi.Builder().build()
        val adapter: JsonAdapter<KrsCardHolderInfo> = moshi.adapter(KrsCardHolderInfo::class.java)
        // A null holder is passed on as a null string, and SharedPreferences treats putString with
        // null as removing the key.
        setKrsRegistered(if (krsCardHolderInfo == null) null else adapter.toJson(krsCardHolderInfo))
    }

    fun isKrsRegistered(): String? {
        return prefs.getString(KRS_HOLDER_INFO, null)
    }

    private fun setKrsRegistered(value: String?) {
        prefs.edit()
                .putString(KRS_HOLDER_INFO, value)
                .apply()
    }

    fun setLoyaltyUserFound(value: Boolean) {
        prefs.edit()
                .putBoolean(LOYALTY_USER, value)
                .apply()
    }

    companion object {
        const val KRS_HOLDER_INFO = "krs_holder_info"
        const val PAYTRONIX_LINKED = "paytronix_linked"
        const val LOYALTY_USER = "loyalty_user"

        const val PROMPT_MARKETING_SMS = "prompt_marketing_sms"
    }

    fun setIsPaytronixLinked(isLinked: Boolean) {
        prefs.edit().putBoolean(PAYTRONIX_LINKED, isLinked).apply()
    }

    fun saveLoyaltyCardsExistence(value: Boolean) {
        prefs.edit().putBoolean(PROMPT_MARKETING_SMS, value).apply()
    }
}
