// Stand-in for Urban Airship's com.urbanairship.push.fcm.AirshipFirebaseIntegration (urbanairship-fcm 16, not served).
package com.urbanairship.push.fcm;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

/** Without Airship's backend no message is Airship's own and no token is registered. */
public class AirshipFirebaseIntegration {
    public static void processMessageSync(Context context, RemoteMessage message) {
    }

    public static void processNewToken(Context context, String token) {
    }
}
