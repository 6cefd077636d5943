/*
 * Copies older session data into the SecureStore client a single time, guarded by a boolean flag
 * in statePrefs. restoreSession first turns a token kept directly in sessionPrefs, or failing that
 * a JSON session entry, into a JSON record written by saveSession, then removes the old entry.
 * Next it reads a shopper token from SecureStorage, choosing the read by which marker key
 * sessionPrefs holds, clears that storage and stores the token with the DEFAULT scope. The flag is
 * set only after these steps; any exception is caught and leaves the flag unset, so a later call
 * tries again.
 */
package com.pelvinex.checkout;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.EnumSet;

import org.json.JSONObject;

/**
 * Moves session data kept in shared preferences and secure storage into the client store, once.
 */
final class SessionMigrator {
    // counters that drive the parity checks in the methods below
    private static int branchState;
    private static int branchMirror = 1;

    // encoded string data and key used by decode
    private static char[] encodedChars = {};
    private static long decodeKey = -491368520194928665L;

    /**
     * The sessionPrefs key under which a token may be stored directly.
     */
    private String storedTokenKey = decode(0, '\u7ed2', 22).intern();
    private Context context;
    private SharedPreferences sessionPrefs;
    private SharedPreferences statePrefs;
    private SecureStore client;
    private SecureStorage store;

    /**
     * Both preference files are private and opened through the application context; the
     * SecureStorage is built on the context passed in.
     */
    SessionMigrator(Context context, SecureStore client) {
        this.context = context;
        sessionPrefs = context.getApplicationContext().
                getSharedPreferences(decode(22, '\0', 15).intern(), //name of the preference to retrieve
                        Context.MODE_PRIVATE); //working mode
        statePrefs = context.getApplicationContext().
                getSharedPreferences(decode(37, '\0', 15).intern(), //name of the preference to retrieve
                        Context.MODE_PRIVATE); //working mode
        this.client = client;
        this.store = new SecureStorage(this.context);
    }

    @SuppressWarnings("ConstantConditions")
    final void restoreSession() {
        try {

            // Once the flag is true, restoreSession does nothing.
            if (!statePrefs.getBoolean(decode(52, '\u7777', 15).intern(), false)) {
                int next = branchState + 125;
                branchMirror = next % 128;
                if (next % 2 == 0) {
                    sessionPrefs.getString(storedTokenKey, null);
                    ((SessionMigrator) null).superHashCode();
                    throw null;
                }

                // A directly stored token takes precedence over the JSON entry. It is saved as
                // remembered, and the fingerprint preference is true only when the marker key is
                // present.
                if (sessionPrefs.getString(storedTokenKey, null) != null) {
                    this.saveSession(sessionPrefs.getString(storedTokenKey, null), true, sessionPrefs.contains(decode(81, '\0', 27).intern()));
                    sessionPrefs.edit().remove(storedTokenKey).apply(); //removes the current value for key and writes the changes back
                } else if (sessionPrefs.getString(decode(108, '\0', 5).intern(), null) != null) {
                    try {
                        // Fields missing from the JSON get the opt defaults, so both booleans
                        // become false.
                        JSONObject jsonObject = new JSONObject(sessionPrefs.getString(decode(108, '\0', 5).intern(), ""));
                        this.saveSession(jsonObject.optString(decode(113, '\u1aae', 8).intern()),
                                jsonObject.optBoolean(decode(121, '\u8709', 10).intern(), false),
                                jsonObject.optBoolean(decode(131, '\u46fa', 11).intern(), false)
                        );

                        sessionPrefs.edit().remove(decode(108, '\0', 5).intern()).apply();
                    } catch (Exception e) {
                        decode(67, '\u18f2', 14).intern();

                        e.getStackTrace();
                    }
                }

                // If neither marker key is present, shopperToken stays null and that null is still
                // put into the client.
                String shopperToken = null;
                String key = decode(150, '\0', 13).intern();
                EnumSet<AccessFlag> scopes = EnumSet.noneOf(AccessFlag.class); // empty enum set with the specified element type
                scopes.add(AccessFlag.DEFAULT);

                // The credential path is checked first. Each path reads the token before clearing
                // storage, because clearing first would lose it.
                if (sessionPrefs.contains(decode(81, '\0', 27).intern())) {
                    int step = branchMirror + 79;
                    branchState = step % 128;
                    if (step % 2 != 0) {
                        store.readCredential();
                        store.removeStoredKey();
                        ((SessionMigrator) null).superHashCode();
                        throw null;
                    }
                    shopperToken = store.readCredential();
                    store.removeStoredKey();
                } else if (sessionPrefs.contains(decode(163, '\0', 5).intern())) {
                    int step = branchMirror + 29;
                    branchState = step % 128;
                    if (step % 2 != 0) {
                        store.readValue();
                        store.clear();
                        throw null;
                    }
                    shopperToken = store.readValue();
                    store.clear();
                }

                client.put(key, shopperToken, scopes, "");
                // The flag is written after client.put, so if put throws, the migration is
                // repeated on a later call.
                statePrefs.edit().putBoolean(decode(52, '\u7777', 15).intern(), true).apply();
            }
        } catch (Exception e) {
            decode(67, '\u18f2', 14).intern();
            e.getStackTrace();
        }
    }

    /**
     * Wraps the token and both flags in a JSON object and stores it with an empty scope set.
     * Throws if the JSON or the store write fails.
     */
    private void saveSession(String shopperToken, boolean isRemembered, boolean isFingerprintPreferred) throws Exception {
        String key = decode(142, '\0', 8).intern();
        JSONObject obj = new JSONObject();
        obj.put(decode(113, '\u1aae', 8).intern(), shopperToken);
        obj.put(decode(121, '\u8709', 10).intern(), isRemembered);
        obj.put(decode(131, '\u46fa', 11).intern(), isFingerprintPreferred);
        SecureStore.SerializableJsonObject sessionData = new SecureStore.SerializableJsonObject(obj);
        EnumSet<AccessFlag> scopes = EnumSet.noneOf(AccessFlag.class); // empty enum set with the specified element type
        client.put(key, sessionData, scopes, "");
        int next = branchState + 101;
        branchMirror = next % 128;
        if (next % 2 != 0) {
            return;
        }
        int failure = 9 / 0;
    }

    // Decodes length characters of encodedChars starting at offset.
    private static String decode(int offset, char key, int length) {
        int start = branchState + 101;
        branchMirror = start % 128;
        char[] result = new char[length];
        // Each output character is the stored character XORed with its index times decodeKey and
        // with the key character.
        for (int index = 0; index < length; index++) {
            result[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
        }
        String decoded = new String(result);
        int end = branchMirror + 39;
        branchState = end % 128;
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
