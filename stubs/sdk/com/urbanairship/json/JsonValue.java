// Stand-in for Urban Airship's com.urbanairship.json.JsonValue (urbanairship-core 16, not served).
package com.urbanairship.json;

import java.util.ArrayList;
import java.util.List;

public class JsonValue {
    public static final JsonValue NULL = new JsonValue(null);
    private final Object value;

    private JsonValue(Object value) { this.value = value; }

    public static JsonValue wrap(Object object) {
        if (object == null) return NULL;
        if (object instanceof JsonValue) return (JsonValue) object;
        if (object instanceof Iterable) {
            List<JsonValue> list = new ArrayList<>();
            for (Object o : (Iterable<?>) object) list.add(wrap(o));
            return new JsonValue(new JsonList(list));
        }
        return new JsonValue(object);
    }

    public String getString() { return value instanceof String ? (String) value : null; }
    public JsonList getList() { return value instanceof JsonList ? (JsonList) value : null; }
    public String coerceString() { return value == null ? null : String.valueOf(value); }
}
