/*
 * Turns a JSON object string into a map of its top-level keys to string values. Null, empty or
 * malformed input gives an empty map instead of an exception.
 */
package com.p97.walletui.utils

import org.json.JSONException
import org.json.JSONObject

object BimUtils {

    fun readPairsFromJson(jsonString: String?): Map<String, String> {
        val pairs = HashMap<String, String>()

        if (jsonString.isNullOrEmpty()) {
            return pairs
        }

        try {
            val jsonObject = JSONObject(jsonString)
            val jsonArray = jsonObject.names()

            var i = 0

            while (i < (jsonArray?.length() ?: 0)) {
                val key = jsonArray?.getString(i) ?: ""
                var value = jsonObject.getString(key)
                // The double-escaped form is replaced first; the reverse order would turn a
                // backslash, backslash, n sequence into a stray backslash plus a newline.
                value = value.replace("\\\\n", "\n")
                value = value.replace("\\n", "\n")
                pairs[key] = value
                ++i
            }
        } catch (err: JSONException) {
            err.printStackTrace()
        }

        return pairs
    }
}
