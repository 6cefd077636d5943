/*
 * Sets up the Kount DataCollector singleton once per instance, using values from the injected
 * WalletsConfig, then starts device data collection under a new session id on each
 * collectDataForThisSession call. The init block must finish configuring the collector before any
 * collection starts. Instances are built through the companion SingletonHolder, which takes a
 * Context.
 */
package com.p97.wallets.data

import android.content.Context
import com.kount.api.DataCollector
import com.p97.common.SingletonHolder
import com.p97.common.utils.Log
import com.p97.wallets.WalletsConfig
import org.koin.java.KoinJavaComponent
import java.util.UUID

class KountSDKManager(context: Context) {

    /**
     * Koin resolves this lazily, and the first use is inside init.
     */
    private val config: WalletsConfig by KoinJavaComponent.inject(WalletsConfig::class.java)

    var sessionId: String? = null
        private set

    init {
        val collector = DataCollector.getInstance()

        collector.setContext(context)
        collector.setMerchantID(config.kountSdkMerchantId)
        collector.setLocationCollectorConfig(DataCollector.LocationConfig.COLLECT)
        // 2 selects the production environment, 1 the test environment
        collector.setEnvironment(
            if (config.environment.equals("Production", ignoreCase = true)
                || config.environment.equals("EU", ignoreCase = true)
            ) 2
            else 1
        )
    }

    fun collectDataForThisSession() {
        // The dashes are stripped from a random UUID, leaving 32 hex characters. The id is stored
        // before collection starts, and neither callback changes it.
        sessionId = UUID.randomUUID().toString().replace("-", "")
        // Success and failure are both only logged, through Log.error.
        val completionHandler = object : DataCollector.CompletionHandler {
            override fun completed(sessionID: String) {
                Log.error("KOUNT SUCCESS")
            }

            override fun failed(sessionID: String, error: DataCollector.Error) {
                Log.error("KOUNT ERROR {${error.description}}")
            }
        }
        DataCollector.getInstance().collectForSession(sessionId, completionHandler)
    }

    companion object : SingletonHolder<KountSDKManager, Context>(::KountSDKManager)
}
