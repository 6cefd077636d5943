// Stand-in for Urban Airship's com.urbanairship.util.UriUtils (urbanairship-core 16, not served).
package com.urbanairship.util;

import android.net.Uri;

public class UriUtils {
    /** Null for null or unparsable input. */
    public static Uri parse(Object value) {
        if (!(value instanceof String || value instanceof Uri)) return null;
        try {
            return Uri.parse(String.valueOf(value));
        } catch (Exception e) {
            return null;
        }
    }
}
