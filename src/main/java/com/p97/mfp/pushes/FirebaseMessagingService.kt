/*
 * Receives FCM messages, hands each one to the Airship integration, then routes it by the
 * "messageType" data key. Order-status changes and completed purchases carry a JSON "payload"
 * whose id is posted into the Koin-injected FirebaseMessagingRepository. Other messages that have
 * a notification block become title and body events. Screens observing that repository's LiveData
 * therefore see events produced here. New FCM tokens are forwarded to Airship as well.
 */
package com.p97.mfp.pushes

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.p97.common.utils.Log
import com.urbanairship.push.fcm.AirshipFirebaseIntegration
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService(), KoinComponent {

        private val gson: Gson by lazy { Gson() }

        private val firebaseRepo: FirebaseMessagingRepository by inject()

        override fun onMessageReceived(remoteMessage: RemoteMessage) {
            super.onMessageReceived(remoteMessage)

            // Airship sees every message first, including those routed below.
            AirshipFirebaseIntegration.processMessageSync(applicationContext, remoteMessage)
            // Checks run in order, so a typed data message that also has a notification posts only
            // its typed event. An unknown type with no notification posts nothing.
            when {
                "ORDERSTATUSCHANGE" == remoteMessage.data["messageType"] -> handleOrderStateChange(
                    remoteMessage.data
                )
                "PURCHASECOMPLETE" == remoteMessage.data["messageType"] -> handleNewTransaction(
                    remoteMessage.data
                )
                remoteMessage.notification != null -> handleMessage(remoteMessage.notification)
            }
        }

        private fun handleOrderStateChange(data: Map<String, String>) {
            // The payload is read as a flat string map. Example: {"orderId":"42"} posts "42". A
            // missing payload or orderId posts nothing.
            data["payload"]?.let { payload ->
                (gson.fromJson(payload, object : TypeToken<Map<String, String>>() {}.type)
                        as Map<String, String>)["orderId"]?.let { orderId ->
                    firebaseRepo.postUpdateOrder(orderId)
                }
            }
        }

        private fun handleNewTransaction(data: Map<String, String>) {
            // Parsed like order payloads, with transactionId becoming the receipt id.
            data["payload"]?.let { payload ->
                (gson.fromJson(payload, object : TypeToken<Map<String, String>>() {}.type)
                        as Map<String, String>)["transactionId"]?.let { transactionId ->
                    firebaseRepo.postNewReceipt(transactionId)
                }
            }
        }

        /**
         * A missing title or body is posted as an empty string.
         */
        private fun handleMessage(notification: RemoteMessage.Notification?) {
            val title = notification?.title ?: ""
            val body = notification?.body ?: ""
            firebaseRepo.postNewMsg(title, body)
        }

        override fun onMessageSent(messageId: String) {
            Log.i(TAG, "onMessageSent")
        }

        override fun onDeletedMessages() {
            Log.i(TAG, "onDeletedMessages")
        }

        override fun onSendError(messageId: String, exception: Exception) {
            Log.i(TAG, "onSendError")
        }

        /**
         * Lets Airship register the refreshed token after the base handling.
         */
        override fun onNewToken(token: String) {
            super.onNewToken(token)
            AirshipFirebaseIntegration.processNewToken(applicationContext, token)
        }

        companion object {
            private const val TAG = "FirebaseInstanceId"
        }
}
