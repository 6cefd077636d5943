/*
 * Starts the AppsFlyer SDK from a key and context, attaching a conversion listener whose callbacks
 * only write attribution data or errors to the log under one tag. The listener is passed to init,
 * then debug logging follows the build flag, and start(context) runs last.
 */
package com.p97.appsflyer.data

import android.content.Context

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.p97.common.utils.Log

/**
 * Top-level constant (in the file class AppsFlyerManagerKt).
 */
const val KEY_NO_CLOUD_VALUE: String = "IamFluffyCloud"

object AppsFlyerManager {

    private const val LOG_TAG = "AppsFlyer::"

    fun initAppFlyerSdk(
        appsFlyerKey: String,
        context: Context,
        isDebugBuild: Boolean
    ) {
        AppsFlyerLib.getInstance().init(
            appsFlyerKey,
            object : AppsFlyerConversionListener {
                override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
                    // A null map logs nothing; otherwise each entry is logged at info level as key
                    // = value, and the mapped result is discarded.
                    data?.map { entry ->
                        Log.i(LOG_TAG, "conversion_attribute:  ${entry.key} = ${entry.value}")
                    }
                }

                override fun onConversionDataFail(error: String?) {
                    Log.e(LOG_TAG, "error onAttributionFailure :  $error")
                }

                override fun onAppOpenAttribution(data: MutableMap<String, String>?) {
                    data?.map { attribute ->
                        Log.d(LOG_TAG, "onAppOpen_attribute: ${attribute.key} = ${attribute.value}")
                    }
                }

                override fun onAttributionFailure(error: String?) {
                    Log.e(LOG_TAG, "error onAttributionFailure :  $error")
                }
            }, context
        )

        AppsFlyerLib.getInstance().setDebugLog(isDebugBuild)
        // Called after init, which registered the key and listener.
        AppsFlyerLib.getInstance().start(context)
    }
}
