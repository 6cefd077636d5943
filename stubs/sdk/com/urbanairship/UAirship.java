// Stand-in for Urban Airship's com.urbanairship.UAirship (urbanairship-core 16, not served).
package com.urbanairship;

import android.content.Context;

import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.DeepLinkListener;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.push.PushManager;

/** The Airship singleton: no backend, so no push arrives; its channel has the id the backend would have given. */
public class UAirship {
    private static volatile UAirship sharedAirship;
    private static Context applicationContext;

    private final AirshipConfigOptions options;
    private final AirshipChannel channel = new AirshipChannel();
    private final ActionRegistry actionRegistry = new ActionRegistry();
    private final PushManager pushManager = new PushManager();
    private DeepLinkListener deepLinkListener;

    private UAirship(AirshipConfigOptions options) {
        this.options = options;
    }

    public static synchronized void takeOff(Context context, AirshipConfigOptions options) {
        applicationContext = context.getApplicationContext();
        sharedAirship = new UAirship(options);
    }

    /** Ends the flight, as the SDK's land(): the next takeOff starts a new airship with its own context. */
    public static synchronized void land() {
        sharedAirship = null;
        applicationContext = null;
    }

    public static boolean isFlying() {
        return sharedAirship != null;
    }

    /** Like the SDK, callers before takeOff get an airship anyway (the SDK would block until takeoff). */
    public static UAirship shared() {
        if (sharedAirship == null) {
            synchronized (UAirship.class) {
                if (sharedAirship == null) sharedAirship = new UAirship(null);
            }
        }
        return sharedAirship;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public AirshipConfigOptions getAirshipConfigOptions() { return options; }
    public AirshipChannel getChannel() { return channel; }
    public ActionRegistry getActionRegistry() { return actionRegistry; }
    public PushManager getPushManager() { return pushManager; }
    public DeepLinkListener getDeepLinkListener() { return deepLinkListener; }
    public void setDeepLinkListener(DeepLinkListener listener) { deepLinkListener = listener; }

    /** Hands a deep link to the app's listener, as the SDK's deep link action does. */
    public boolean deepLink(String deepLink) {
        return deepLinkListener != null && deepLinkListener.onDeepLink(deepLink);
    }
}
