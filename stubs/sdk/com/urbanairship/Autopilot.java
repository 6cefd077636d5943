// Stand-in for Urban Airship's com.urbanairship.Autopilot (urbanairship-core 16, not served by any registry).
package com.urbanairship;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** Takes Airship off with the autopilot named by the manifest meta-data "com.urbanairship.autopilot". */
public abstract class Autopilot {
    public static final String AUTOPILOT_MANIFEST_KEY = "com.urbanairship.autopilot";

    public static synchronized void automaticTakeOff(Context context) {
        if (UAirship.isFlying()) return;
        Autopilot autopilot;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String name = info.metaData == null ? null : info.metaData.getString(AUTOPILOT_MANIFEST_KEY);
            if (name == null) return;
            autopilot = (Autopilot) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return;
        }
        UAirship.takeOff(context, autopilot.createAirshipConfigOptions(context));
        autopilot.onAirshipReady(UAirship.shared());
    }

    public void onAirshipReady(UAirship airship) {
    }

    public boolean allowEarlyTakeOff(Context context) {
        return true;
    }

    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        return null;
    }
}
