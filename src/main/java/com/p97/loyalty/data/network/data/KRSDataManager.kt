/*
 * Saves a KrsCardHolderInfo as JSON through KRSPrefsRepository and reads it back, building a new
 * Moshi adapter on every call, so each read of krsHolderInfo parses the JSON again.
 */
package com.p97.loyalty.data.network.data

import com.p97.loyalty.businessobjects.KrsCardHolderInfo
import com.squareup.moshi.Moshi
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class KRSDataManager : KoinComponent {
    private val krsPrefsRepository: KRSPrefsRepository by inject()
    val krsHolderInfo: KrsCardHolderInfo? get() {
        // The repository returns the stored JSON string, or null when nothing has been saved.
        val info = krsPrefsRepository.isKrsRegistered() ?: return null
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(KrsCardHolderInfo::class.java)
        return adapter.fromJson(info)
    }

    fun setKrsRegistered(krsCardHolderInfo: KrsCardHolderInfo?) {
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(KrsCardHolderInfo::class.java)
        // A null holder info writes null, which SharedPreferences treats as removing the key.
        krsPrefsRepository.setKrsRegistered(krsCardHolderInfo?.let {
            adapter.toJson(krsCardHolderInfo)
        })
    }
}
