// Stand-in for Urban Airship's com.urbanairship.actions.Action (urbanairship-core 16, not served).
package com.urbanairship.actions;

public abstract class Action {
    public static final int SITUATION_MANUAL_INVOCATION = 0;
    public static final int SITUATION_PUSH_OPENED = 2;

    public abstract ActionResult perform(ActionArguments arguments);

    public boolean acceptsArguments(ActionArguments arguments) {
        return true;
    }
}
