// Stand-in for Urban Airship's com.urbanairship.push.PushManager (urbanairship-core 16, not served).
package com.urbanairship.push;

public class PushManager {
    private boolean userNotificationsEnabled;
    private NotificationListener notificationListener;

    public void setUserNotificationsEnabled(boolean enabled) { userNotificationsEnabled = enabled; }
    public boolean getUserNotificationsEnabled() { return userNotificationsEnabled; }
    public void setNotificationListener(NotificationListener listener) { notificationListener = listener; }
    public NotificationListener getNotificationListener() { return notificationListener; }
}
