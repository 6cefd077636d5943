// Stand-in for Urban Airship's com.urbanairship.push.PushMessage (urbanairship-core 16, not served).
package com.urbanairship.push;

import com.urbanairship.actions.ActionValue;

import java.util.HashMap;
import java.util.Map;

public class PushMessage {
    private final String alert;
    private final Map<String, ActionValue> actions;

    public PushMessage(String alert, Map<String, ActionValue> actions) {
        this.alert = alert;
        this.actions = actions == null ? new HashMap<>() : actions;
    }

    public String getAlert() { return alert; }
    public Map<String, ActionValue> getActions() { return actions; }
}
