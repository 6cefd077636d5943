// Stand-in for Urban Airship's com.urbanairship.actions.ActionValue (urbanairship-core 16, not served).
package com.urbanairship.actions;

import com.urbanairship.json.JsonList;
import com.urbanairship.json.JsonValue;

/** Wraps a string or a list of values given to an action. */
public class ActionValue {
    private final JsonValue value;

    public ActionValue(JsonValue value) {
        this.value = value == null ? JsonValue.NULL : value;
    }

    public static ActionValue wrap(Object object) {
        return new ActionValue(JsonValue.wrap(object));
    }

    public String getString() { return value.getString(); }
    public JsonList getList() { return value.getList(); }
}
