// Stand-in for Urban Airship's com.urbanairship.json.JsonList (urbanairship-core 16, not served).
package com.urbanairship.json;

import java.util.List;

public class JsonList {
    private final List<JsonValue> list;

    public JsonList(List<JsonValue> list) { this.list = list; }

    public int size() { return list.size(); }
    public JsonValue get(int index) { return list.get(index); }
}
