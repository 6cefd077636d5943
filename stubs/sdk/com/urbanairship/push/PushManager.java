// Stand-in for Urban Airship's com.urbanairship.push.PushManager (urbanairship-core 16, not served).
package com.urbanairship.push;

import com.urbanairship.UAirship;
import com.urbanairship.actions.Action;
import com.urbanairship.actions.ActionArguments;
import com.urbanairship.actions.ActionValue;

import java.util.Map;

public class PushManager {
    private boolean userNotificationsEnabled;
    private NotificationListener notificationListener;

    public void setUserNotificationsEnabled(boolean enabled) { userNotificationsEnabled = enabled; }
    public boolean getUserNotificationsEnabled() { return userNotificationsEnabled; }
    public void setNotificationListener(NotificationListener listener) { notificationListener = listener; }
    public NotificationListener getNotificationListener() { return notificationListener; }

    /** What the SDK does when the user opens a notification: tells the app's listener, then runs the push's actions. */
    public void openNotification(NotificationInfo info) {
        if (notificationListener != null) notificationListener.onNotificationOpened(info);
        for (Map.Entry<String, ActionValue> action : info.getMessage().getActions().entrySet()) {
            UAirship.shared().getActionRegistry().run(action.getKey(), new ActionArguments(Action.SITUATION_PUSH_OPENED, action.getValue()));
        }
    }
}
