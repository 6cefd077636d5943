// Stand-in for Urban Airship's com.urbanairship.messagecenter.MessageCenter (urbanairship-message-center 16, not served).
package com.urbanairship.messagecenter;

public class MessageCenter {
    private static final MessageCenter INSTANCE = new MessageCenter();
    private final Inbox inbox = new Inbox();

    public static MessageCenter shared() {
        return INSTANCE;
    }

    public Inbox getInbox() {
        return inbox;
    }
}
