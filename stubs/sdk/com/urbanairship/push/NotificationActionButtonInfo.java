// Stand-in for Urban Airship's com.urbanairship.push.NotificationActionButtonInfo (urbanairship-core 16, not served).
package com.urbanairship.push;

public class NotificationActionButtonInfo {
    private final String buttonId;

    public NotificationActionButtonInfo(String buttonId) { this.buttonId = buttonId; }

    public String getButtonId() { return buttonId; }
}
