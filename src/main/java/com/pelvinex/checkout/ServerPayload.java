/*
 * Wraps a JSON message text. The constructor parses it, reads two required string fields and one
 * optional value under key names produced by decodeString, and keeps the original text. Getters
 * return those fields, while getNestedObject, optNestedObject and getStringValue look up further
 * keys on the parsed object. Parcelling writes only the raw text, and the Parcel constructor
 * restores only rawJson, so a restored instance has no parsed object or fields. Most methods
 * update the shared static counters opaqueState and opaqueSeed.
 */
package com.pelvinex.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.strings.cipher.BlockCipher;

import org.json.JSONException;
import org.json.JSONObject;

final class ServerPayload implements Parcelable {

	// Key schedule for decoding the embedded strings
	private static int[] stringKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
	// Counters that drive the opaque branch checks below
	private static int opaqueState = 0;
	private static int opaqueSeed = 1;
    private String name;
    private String type;
    /**
     * Holds whatever JSON value the optional key maps to, such as a String, Number, Boolean,
     * JSONObject or JSONArray, and stays null when the key is absent.
     */
    private Object extra;
    private JSONObject json;
    /**
     * The original text, and the only field that survives parcelling.
     */
    private String rawJson;

    static {
        // With opaqueSeed starting at 1, step is 112, so opaqueState begins at 112 and the branch
        // is not taken.
        int step = opaqueSeed + 111;
        opaqueState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    public ServerPayload(String payload) throws JSONException {
        // Malformed text throws JSONException out of the constructor.
        json = new JSONObject(payload);
        // getString throws JSONException when the key is missing and coerces non-string values to
        // text. Two ints decode to four chars, and length 2 keeps the first two.
        name = json.getString(decodeString(new int[]{690009544, 1683661353}, 2).intern());
        type = json.getString(decodeString(new int[]{50589668, -1030334152}, 4).intern());

        // Checking has first stops a missing optional key from throwing, leaving extra null.
        if (json.has(decodeString(new int[]{-170510383, -1640104620}, 4).intern()))
            extra = json.get(decodeString(new int[]{-170510383, -1640104620}, 4).intern());
        
        rawJson = payload;
    }

    protected final String getName() {
        int step = opaqueState + 75;
        int wrapped = step % 128;
        opaqueSeed = wrapped;
        String str;
        if (step % 2 != 0) {
            str = this.name;
        } else {
            str = this.name;
            int i = 4 / 0;
        }
        wrapped += 123;
        opaqueState = wrapped % 128;
        return str;
    }

    protected final String getType() {
        int current = opaqueSeed;
        int step = current + 13;
        opaqueState = step % 128;
        String str = this.type;
        int next = current + 23;
        opaqueState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return str;
    }

    protected final Object getExtra() {
        int current = opaqueSeed;
        int step = current + 25;
        opaqueState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // The value may be of any JSON type, so callers must check its runtime type.
        Object localObject = this.extra;
        current += 81;
        opaqueState = current % 128;
        if (current % 2 != 0) {
            throw null;
        }
        return localObject;
    }

    protected final String getRawJson() {
        int current = opaqueState;
        int step = current + 73;
        opaqueSeed = step % 128;
        String str = this.rawJson;
        int next = current + 33;
        opaqueSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return str;
    }

    protected final JSONObject getNestedObject(String name) throws Exception {
        int step = opaqueSeed + 9;
        opaqueState = step % 128;
        JSONObject localJSONObject;
        if (step % 2 == 0) {
            // getJSONObject throws JSONException when the key is missing or its value is not an
            // object.
            localJSONObject = this.json.getJSONObject(name);
        } else {
            localJSONObject = this.json.getJSONObject(name);
            int i = 90 / 0;
        }
        int next = opaqueState + 79;
        opaqueSeed = next % 128;
        return localJSONObject;
    }

    protected final JSONObject optNestedObject(String name) {
        int step = opaqueSeed + 31;
        opaqueState = step % 128;
        if (step % 2 != 0) {
            this.json.optJSONObject(name);
            throw null;
        }
        // Unlike getNestedObject, a missing or non-object value gives null instead of an
        // exception.
        return this.json.optJSONObject(name);
    }

    protected final String getStringValue(String name) throws Exception {
        int step = opaqueState + 11;
        opaqueSeed = step % 128;
        String str;
        if (step % 2 != 0) {
            // Throws JSONException when name is absent.
            str = this.json.getString(name);
        } else {
            str = this.json.getString(name);
            int i = 47 / 0;
        }
        return str;
    }

    protected ServerPayload(Parcel in) {
        // Reads the single string written by writeToParcel. The text is not parsed again, so json,
        // name, type and extra stay null.
        rawJson = in.readString();
    }

    @Override
    public final int describeContents() {
        int current = opaqueSeed;
        int step = current + 87;
        opaqueState = step % 128;
        int next = current + 93;
        opaqueState = next % 128;
        if (next % 2 == 0) {
            // Zero means the parcelled form holds no file descriptors.
            return 0;
        }
        int i = 97 / 0;
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int step = opaqueSeed + 17;
        opaqueState = step % 128;
        // Only rawJson is written, matching the single read in the Parcel constructor. Any added
        // field must be read there in the same order.
        dest.writeString(rawJson);
        int next = opaqueState + 71;
        opaqueSeed = next % 128;
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild instances from a Parcel,
     * so its name and modifiers must stay as they are.
     */
    public static final Creator<ServerPayload> CREATOR = new Creator<ServerPayload>() {
        @Override
        public ServerPayload createFromParcel(Parcel in) {
            return new ServerPayload(in);
        }

        @Override
        public ServerPayload[] newArray(int size) {
            // Every element of the new array starts out null.
            return new ServerPayload[size];
        }
    };

	// Decodes an embedded string from its cipher blocks
	private static String decodeString(int[] encoded, int length)
	  {
			int step = opaqueState + 105;
			opaqueSeed = step % 128;
	          char[] block = new char[4];
	          // With two ints per four-char block, n ints fill 2n chars, and encoded must have an
	          // even length.
	          char[] decoded = new char[encoded.length << 1];
	          // decryptBlock works on a copy, so the static stringKey is unchanged at the start of
	          // each call.
	          int[] key = stringKey.clone();

	            for (int p = 0; p < encoded.length; p += 2)
	            {
	            	int next = opaqueSeed + 9;
	            	opaqueState = next % 128;
	            	block[0] = ((char)(encoded[p] >> 16));
	            	block[1] = ((char)encoded[p]);
	            	block[2] = ((char)(encoded[(p + 1)] >> 16));
	            	block[3] = ((char)encoded[(p + 1)]);
	              BlockCipher.decryptBlock(block, key, false);

	              decoded[(p << 1)] = block[0];
	              decoded[((p << 1) + 1)] = block[1];
	              decoded[((p << 1) + 2)] = block[2];
	              decoded[((p << 1) + 3)] = block[3];
	            }

	              // length drops trailing chars: two ints give four chars, and length 2 keeps the
	              // first two.
	              return new String(decoded, 0, length);
	  }
}
