/*
 * Sends an implicit broadcast with the action "logEvent", carrying an analytics action and a
 * screen name; it does nothing for a null context.
 */
package com.p97.common.utils

import android.content.Context
import android.content.Intent

object FirebaseUtils {

    fun sendFirebaseBroadcast(context: Context?, action: String, screenName: String) {
        if (context == null) {
            return
        }

        val intent = Intent()
        intent.action = "logEvent"

        intent.putExtra("analytics_action", action)
        intent.putExtra("screen_name", screenName)


        context.sendBroadcast(intent)
    }

}
