// Stand-in for Xiaomi's GetApps referrer listener (com.miui.referrer:homereferrer, not served by any registry).
// AppsFlyer's SDK has a class implementing it, which the JVM must load when AppsFlyer starts; the
// referrer client itself stays absent, so AppsFlyer finds no GetApps referrer and skips it.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
