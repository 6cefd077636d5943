// Stand-in for Urban Airship's com.urbanairship.actions.ActionResult (urbanairship-core 16, not served).
package com.urbanairship.actions;

public class ActionResult {
    public static ActionResult newEmptyResult() {
        return new ActionResult();
    }
}
