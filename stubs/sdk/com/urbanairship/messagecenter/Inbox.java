// Stand-in for Urban Airship's com.urbanairship.messagecenter.Inbox (urbanairship-message-center 16, not served).
package com.urbanairship.messagecenter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The Message Center inbox: the messages Airship's backend delivered (none here, it is not reachable). */
public class Inbox {
    private final Set<String> messageIds = new LinkedHashSet<>();
    private final List<InboxListener> listeners = new ArrayList<>();

    public interface FetchMessagesCallback {
        void onFinished(boolean success);
    }

    /** The backend is not reachable: the fetch finishes unsuccessfully and the inbox stays as it is. */
    public void fetchMessages(FetchMessagesCallback callback) {
        if (callback != null) callback.onFinished(false);
    }

    public Set<String> getMessageIds() {
        return new LinkedHashSet<>(messageIds);
    }

    public int getCount() {
        return messageIds.size();
    }

    public void deleteMessages(Set<String> ids) {
        if (messageIds.removeAll(ids)) notifyListeners();
    }

    public void addListener(InboxListener listener) {
        synchronized (listeners) { listeners.add(listener); }
    }

    public void removeListener(InboxListener listener) {
        synchronized (listeners) { listeners.remove(listener); }
    }

    private void notifyListeners() {
        List<InboxListener> copy;
        synchronized (listeners) { copy = new ArrayList<>(listeners); }
        for (InboxListener l : copy) l.onInboxUpdated();
    }
}
