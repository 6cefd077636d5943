// Stand-in for Urban Airship's com.urbanairship.AirshipConfigOptions (urbanairship-core 16, not served).
package com.urbanairship;

/** The app keys and notification settings Airship takes off with. */
public class AirshipConfigOptions {
    public final String appKey;
    public final String appSecret;
    public final boolean inProduction;
    public final String notificationChannel;

    private AirshipConfigOptions(Builder b) {
        inProduction = b.inProduction;
        appKey = inProduction ? b.productionAppKey : b.developmentAppKey;
        appSecret = inProduction ? b.productionAppSecret : b.developmentAppSecret;
        notificationChannel = b.notificationChannel;
    }

    public static class Builder {
        private String developmentAppKey, developmentAppSecret, productionAppKey, productionAppSecret, notificationChannel;
        private boolean inProduction;

        public Builder setDevelopmentAppKey(String v) { developmentAppKey = v; return this; }
        public Builder setDevelopmentAppSecret(String v) { developmentAppSecret = v; return this; }
        public Builder setProductionAppKey(String v) { productionAppKey = v; return this; }
        public Builder setProductionAppSecret(String v) { productionAppSecret = v; return this; }
        public Builder setInProduction(boolean v) { inProduction = v; return this; }
        public Builder setNotificationAccentColor(int v) { return this; }
        public Builder setNotificationIcon(int v) { return this; }
        public Builder setNotificationLargeIcon(int v) { return this; }
        public Builder setNotificationChannel(String v) { notificationChannel = v; return this; }
        public Builder setUrlAllowListScopeOpenUrl(String... v) { return this; }
        public Builder setDevelopmentLogLevel(int v) { return this; }
        public Builder setProductionLogLevel(int v) { return this; }
        public AirshipConfigOptions build() { return new AirshipConfigOptions(this); }
    }
}
