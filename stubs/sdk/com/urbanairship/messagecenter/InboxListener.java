// Stand-in for Urban Airship's com.urbanairship.messagecenter.InboxListener (urbanairship-message-center 16, not served).
package com.urbanairship.messagecenter;

public interface InboxListener {
    void onInboxUpdated();
}
