// Stand-in for Urban Airship's com.urbanairship.push.NotificationListener (urbanairship-core 16, not served).
package com.urbanairship.push;

public interface NotificationListener {
    void onNotificationPosted(NotificationInfo notificationInfo);
    boolean onNotificationOpened(NotificationInfo notificationInfo);
    boolean onNotificationForegroundAction(NotificationInfo notificationInfo, NotificationActionButtonInfo actionButtonInfo);
    void onNotificationBackgroundAction(NotificationInfo notificationInfo, NotificationActionButtonInfo actionButtonInfo);
    void onNotificationDismissed(NotificationInfo notificationInfo);
}
