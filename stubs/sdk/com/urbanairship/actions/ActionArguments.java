// Stand-in for Urban Airship's com.urbanairship.actions.ActionArguments (urbanairship-core 16, not served).
package com.urbanairship.actions;

public class ActionArguments {
    private final int situation;
    private final ActionValue value;

    public ActionArguments(int situation, ActionValue value) {
        this.situation = situation;
        this.value = value == null ? new ActionValue(null) : value;
    }

    public int getSituation() { return situation; }
    public ActionValue getValue() { return value; }
}
