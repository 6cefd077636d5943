/*
 * Keeps a map from string keys to StoredEntry records in an app-private file. The map is loaded
 * once in the constructor and rewritten in full by a background AsyncTask after each put. Entries
 * flagged ENCRYPTED or FINGERPRINT are Java-serialized, encrypted with KeystoreCipher and kept as
 * Base64 ciphertext plus a Base64 IV; get reverses this. For FINGERPRINT entries, get holds the
 * decrypted value until a FingerprintDialog reports back, and that dialog is shown on the Activity
 * registered through setActivity. One reserved key name makes get answer with a JSON object of
 * device and build details instead of a stored entry. Results reach the caller through
 * ResultListener rather than return values, and null stands for a missing entry, refused
 * authentication or a caught exception.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.EnumSet;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

final class SecureStore {

    /**
     * Receives the outcome of get, which for fingerprint entries may arrive later from the dialog
     * callback; null means there is no value.
     */
    interface ResultListener {
        void onResult(final Object result);
    }

    /**
     * Makes a JSONObject storable with Java serialization by writing its JSON text as a UTF string
     * after the default fields, since JSONObject itself is not Serializable.
     */
    static final class SerializableJsonObject implements Serializable {
        /**
         * Marked transient so default serialization skips it; writeObject and readObject carry it
         * as text instead.
         */
        private transient JSONObject object;

        public final JSONObject getObject() {
            return this.object;
        }

        public SerializableJsonObject(JSONObject obj) {
            super();
            this.object = obj;
        }

        private void writeObject(final ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            // writeUTF limits the encoded text to 65535 bytes, so a larger object makes
            // serialization throw.
            out.writeUTF((this.object.toString()));
        }

        private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            try {
                // If the text does not parse, the exception is swallowed and object stays null
                // after reading.
                final JSONObject obj = new JSONObject((in.readUTF()));
                this.object = obj;
            } catch (final Exception ignore) {
            }
        }

    }

    /**
     * Uses the same text-based serialization scheme as SerializableJsonObject, applied to a
     * JSONArray.
     */
    static final class SerializableJsonArray implements Serializable {
        private transient JSONArray array;

        public final JSONArray getArray() {
            return this.array;
        }

        public SerializableJsonArray(JSONArray arr) {
            super();
            this.array = arr;
        }

        private void writeObject(final ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeUTF((this.array.toString()));
        }

        private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            try {
                // A parse failure leaves array null instead of failing deserialization.
                final JSONArray arr = new JSONArray((in.readUTF()));
                this.array = arr;
            } catch (final Exception ignore) {
            }
        }

    }

    /**
     * Holds the already decrypted value until the fingerprint dialog reports: success passes the
     * value to the listener and failure passes null. The store is held weakly, so a pending dialog
     * does not keep it alive.
     */
    static final class AuthResultCallback implements FingerprintDialog.Callback {
        private WeakReference<SecureStore> activityRef;
        private Object result;
        private ResultListener listener;

        public AuthResultCallback(final WeakReference<SecureStore> ref, final ResultListener listener, final Object arg) {

            this.activityRef = ref;
            this.listener = listener;
            this.result = arg;
        }

        @Override
        public final void onSuccess() {

            try {
                // If the store has been garbage collected, nothing is delivered and the listener
                // is never called.
                if ((this.activityRef.get()) == null) {
                    return;
                }

                this.listener.onResult(this.result);
            } catch (final Exception ignore) {
                this.activityRef.get();
                // If the listener threw while receiving the value, it is called a second time with
                // null.
                this.listener.onResult(null);
            }
        }

        @Override
        public final void onFailure() {

            this.listener.onResult(null);
        }

    }

    /**
     * Activity whose fragment manager hosts the fingerprint dialog. It is static, so it is shared
     * by every SecureStore; setActivity sets it and release clears it.
     */
    private static WeakReference<Activity> currentActivity;
    // Counters driving the opaque branch checks.
    private static int flowState = 1;
    /**
     * In-memory copy of the file contents. put changes it first and then hands a copy to the
     * background writer.
     */
    private HashMap<String, StoredEntry> store;
    /**
     * Name of the file in the app's private files directory, used both for loading and for each
     * rewrite.
     */
    private String fileName;
    private Context context;
    private KeystoreCipher cipher;
    /**
     * Created lazily on the first canUseFingerprint call.
     */
    private FingerprintManager fingerprintManager = null;
    private static char[] encodedChars = {};
    private static int flowCounter;
    private static long decodeKey = -4673828173808149884L;

    // Decodes an obfuscated string from the character table.
    private static String decode(int offset, char salt, int length) {
        char[] chars = new char[length];
        int start = SecureStore.flowState + 63;
        SecureStore.flowCounter = start % 128;
        int index = 0;
        while (index < length) {
            int step = SecureStore.flowState + 15;
            SecureStore.flowCounter = step % 128;
            if (step % 2 == 0) {
                chars[index] = (char) (int) (SecureStore.encodedChars[offset + index] ^ index * SecureStore.decodeKey ^ salt);
                index++;
                continue;
            }

            chars[index] = (char) (int) (SecureStore.encodedChars[offset - index] - index / SecureStore.decodeKey ^ salt);
            index += 81;
        }

        return new String(chars);
    }

    /**
     * Loads the whole map at construction. A missing or unreadable file leaves an empty map
     * instead of throwing, while a failure creating the KeystoreCipher, which happens first, does
     * propagate.
     */
    public SecureStore(final Context context, final String fileName) throws Exception {

        super();
        this.context = context;
        this.cipher = new KeystoreCipher(this.context);
        this.fileName = fileName;
        try {
            FileInputStream fis = this.context.openFileInput(this.fileName);
            ObjectInputStream is = new ObjectInputStream(fis);
            this.store = (HashMap<String, StoredEntry>)(is.readObject());
            is.close();
        } catch (Exception unused) {
            this.store = new HashMap<String, StoredEntry>();
        }
    }

    /**
     * Stores the Activity weakly, so it has to be set again after the Activity is recreated; the
     * reference is shared across all instances.
     */
    static void setActivity(final Activity activity) {
        SecureStore.currentActivity = new WeakReference<Activity>(activity);
        int step = SecureStore.flowState + 65;
        SecureStore.flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns true only when the permission check passes and the FingerprintManager exists, has
     * hardware and has at least one enrolled fingerprint. get uses it both to report capability
     * and to decide whether to show the dialog. These platform calls need API level 23 or later.
     */
    private boolean canUseFingerprint() {
        if (this.fingerprintManager == null) {
            int step = SecureStore.flowState + 111;
            SecureStore.flowCounter = step % 128;
            this.fingerprintManager = (FingerprintManager)this.context.getApplicationContext().getSystemService((decode(0, '\uecbe', 11).intern()));
        }

        // 0 is PackageManager.PERMISSION_GRANTED.
        if ((this.context.checkSelfPermission(decode(11, '\0', 34).intern())) == 0) {
            int step = SecureStore.flowState + 21;
            SecureStore.flowCounter = step % 128;
            if (this.fingerprintManager != null && (this.fingerprintManager.isHardwareDetected()) && this.fingerprintManager.hasEnrolledFingerprints()) {
                return true;
            }
        }

        return false;
    }

    /**
     * A null value deletes the key and persists the map; otherwise the new entry replaces any
     * earlier entry under the same key.
     */
    public final void put(final String client_id, final Serializable value, final EnumSet<AccessFlag> accessMode, final String alias) throws Exception {

        if (value == null) {
            this.store.remove(client_id);
            // The map is copied so that later changes on this thread do not alter what the
            // background task writes.
            new FileWriteTask().execute(new HashMap<String, StoredEntry>(this.store), this.fileName);
            return;
        }

        final StoredEntry entry = new StoredEntry();
        entry.setAlias(alias);
        entry.setFlags(accessMode);
        entry.setValue(value);
        // FINGERPRINT alone also leads to encryption below, and get decrypts whenever either flag
        // is set, so the two methods stay consistent.
        boolean authRequired = accessMode.contains(AccessFlag.FINGERPRINT);
        boolean encrypt = accessMode.contains(AccessFlag.ENCRYPTED);
        if (!authRequired) {
            int step = SecureStore.flowCounter + 21;
            SecureStore.flowState = step % 128;
            if (step % 2 == 0) {
                int trap = 6 / 0;
            }
        }

        // Protected values are serialized, encrypted and stored as Base64 text.
        if (authRequired || encrypt) {
            final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            final ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.flush();
            final byte[] serialized = bytes.toByteArray();
            out.close();
            // The cipher returns a pair of ciphertext and IV. Both are Base64 encoded with flag 2,
            // NO_WRAP, so the stored text contains no line breaks.
            final Pair encrypted = this.cipher.encrypt(serialized);
            final Pair encoded = Pair.create((Base64.encodeToString((byte[]) encrypted.first, 2)), (Base64.encodeToString((byte[]) encrypted.second, 2)));
            // From here on, value holds the ciphertext text rather than the original object, and
            // the IV has its own field; alias and flags remain unencrypted.
            entry.setValue(((Serializable)encoded.first));
            entry.setIv(((String)encoded.second));
            int step = SecureStore.flowState + 89;
            SecureStore.flowCounter = step % 128;
        }

        this.store.put(client_id, entry);
        // Persisting is asynchronous, but the in-memory map already holds the entry, so a get
        // right after put finds it before the file is written.
        new FileWriteTask().execute(new HashMap<String, StoredEntry>(this.store), this.fileName);
    }

    /**
     * Resolves a key to a value and hands it to the listener, either at once or, for fingerprint
     * entries, through the dialog callback. An exception during lookup, decryption or
     * deserialization results in null.
     */
    public final void get(final String methodName, final ResultListener listener) {

        StoredEntry storedEntry = null;
        Object result = null;
        boolean authRequired = false;
        boolean deviceInfoRequested;
        try {
            // A key equal to this reserved name, ignoring case, returns device details instead of
            // a stored value.
            deviceInfoRequested = methodName.equalsIgnoreCase(decode(47, '\0', 10).intern());
            if (deviceInfoRequested) {
                final JSONObject deviceInfo = new JSONObject();

                final JSONObject serialEntry = new JSONObject();
                serialEntry.put(decode(85, '\0', 3).intern(), decode(88, '\0', 6).intern());
                serialEntry.put(decode(94, '\0', 5).intern(), Build.SERIAL);

                final JSONObject secureSettingEntry = new JSONObject();
                secureSettingEntry.put(decode(85, '\0', 3).intern(), decode(99, '\0', 9).intern());
                secureSettingEntry.put(decode(94, '\0', 5).intern(), (Settings.Secure.getString(context.getContentResolver(), decode(108, '\0', 10).intern())));

                final JSONObject deviceIdEntry = new JSONObject();
                deviceIdEntry.put(decode(85, '\0', 3).intern(), decode(118, '\u9fd6', 4).intern());
                // Without this permission, the device ID entry keeps only its name and has no
                // value field.
                boolean hasPermission = ContextCompat.checkSelfPermission(this.context, (decode(122, '\0', 35).intern())) == PackageManager.PERMISSION_GRANTED;

                if (hasPermission) {
                    final TelephonyManager manager = (TelephonyManager)this.context.getSystemService(decode(157, '\0', 5).intern());
                    final String deviceId = manager.getDeviceId();
                    deviceIdEntry.put(decode(94, '\0', 5).intern(), deviceId);
                }

                // The array has a fixed order: serial entry, secure-setting entry, then device ID
                // entry.
                final JSONArray deviceIds = new JSONArray();
                deviceIds.put(serialEntry);
                deviceIds.put(secureSettingEntry);
                deviceIds.put(deviceIdEntry);
                deviceInfo.put(decode(162, '\0', 7).intern(), decode(169, '\u7439', 7).intern());
                deviceInfo.put(decode(176, '\0', 19).intern(), Build.MANUFACTURER);
                deviceInfo.put(decode(195, '\0', 11).intern(), Build.VERSION.CODENAME);
                deviceInfo.put(decode(206, '\u9704', 14).intern(), Build.VERSION.SDK_INT);

                deviceInfo.put(decode(220, '\0', 7).intern(), this.context.getApplicationContext().getPackageName());
                deviceInfo.put(decode(227, '\ucaa2', 10).intern(), 21);
                deviceInfo.put(decode(237, '\u9e5a', 14).intern(), (decode(251, '\ucd1a', 5).intern()));
                deviceInfo.put(decode(256, '\0', 10).intern(), deviceIds);
                deviceInfo.put(decode(266, '\u19cf', 15).intern(), Build.MODEL);
                // Reports whether fingerprint authentication can be used right now, using the same
                // check that gates the dialog.
                deviceInfo.put(decode(281, '\u6442', 16).intern(), this.canUseFingerprint());
                listener.onResult(deviceInfo);
            } else {
                // This lookup is case-sensitive, unlike the match on the reserved device-info
                // name.
                storedEntry = this.store.get(methodName);
                if (storedEntry == null) {
                    listener.onResult(null);
                    return;
                }

                final EnumSet<AccessFlag> flags = storedEntry.getFlags();
                authRequired = flags.contains(AccessFlag.FINGERPRINT);
                final boolean encrypted = flags.contains(AccessFlag.ENCRYPTED);
                if (!encrypted) {
                    int step = SecureStore.flowState + 67;
                    SecureStore.flowCounter = step % 128;
                    if (step % 2 != 0) {
                        int trap = 2 / 0;
                    }
                }

                // Plain entries keep their original object, so no decoding is needed.
                if (!encrypted && !authRequired) {
                    result = storedEntry.getValue();
                } else {
                    // Protected entries hold Base64 ciphertext as a String, because put stored
                    // them that way; the IV must be the one produced together with this
                    // ciphertext.
                    final String value = (String)storedEntry.getValue();
                    final String iv = storedEntry.getIv();
                    final byte[] encryptedValue = Base64.decode(value, 2);
                    final byte[] ivBytes = Base64.decode(iv, 2);
                    final byte[] decrypted = this.cipher.decrypt(encryptedValue, ivBytes);
                    final ByteArrayInputStream input = new ByteArrayInputStream(decrypted);
                    final ObjectInputStream objectInput = new ObjectInputStream(input);
                    // Deserializing the decrypted bytes restores the object that put serialized,
                    // with its original type.
                    result = objectInput.readObject();
                }

                // Values that need authentication are released through the fingerprint dialog.
                if (authRequired && this.canUseFingerprint()) {
                    // Without an alias, the dialog shows a fixed default description.
                    String description = TextUtils.isEmpty(storedEntry.getAlias()) ? (decode(57, '\u725a', 28).intern()) : storedEntry.getAlias();
                    // The decrypted value is captured in the callback and is released to the
                    // listener only on success.
                    final FingerprintDialog.Callback callback = new AuthResultCallback(new WeakReference<SecureStore>(this), listener, result);
                    // With no registered Activity, the dialog cannot be shown, so the request ends
                    // with a null result.
                    if (SecureStore.currentActivity == null) {
                        int step = SecureStore.flowCounter + 121;
                        SecureStore.flowState = step % 128;
                        if (step % 2 == 0) {
                            callback.onFailure();
                            int trap = 43 / 0;
                        } else {
                            callback.onFailure();
                        }
                        return;
                    }

                    final FingerprintDialog dialog = new FingerprintDialog();
                    dialog.setFingerprintManager(this.fingerprintManager);
                    dialog.setDescription(description);
                    // If the Activity has been collected, get() returns null and the exception
                    // that follows is caught below, so the listener receives null.
                    dialog.show(SecureStore.currentActivity.get().getFragmentManager(), decode(45, '\0', 2).intern());
                    dialog.setCallback(callback);
                    // get returns here without calling the listener; the result can only arrive
                    // through the callback.
                    return;
                }

                // A fingerprint entry on a device that cannot authenticate is refused with null,
                // even though it was already decrypted.
                if (authRequired) {
                    int step = SecureStore.flowState + 37;
                    SecureStore.flowCounter = step % 128;
                    if (!this.canUseFingerprint()) {
                        int next = SecureStore.flowState + 17;
                        SecureStore.flowCounter = next % 128;
                        if (next % 2 != 0) {
                            listener.onResult(null);
                            throw null;
                        }

                        listener.onResult(null);
                        return;
                    }
                }

                // Reached by plain entries and by entries flagged only ENCRYPTED, which are
                // delivered right away.
                listener.onResult(result);
            }
        }
        catch (Exception unused_ex) {
            // Catches failures from every branch above and turns them into a null result.
            listener.onResult(null);
            return;
        }

        if (deviceInfoRequested) {
            int step = SecureStore.flowState + 79;
            SecureStore.flowCounter = step % 128;
        } else {
            int step = SecureStore.flowCounter + 61;
            SecureStore.flowState = step % 128;
            if (step % 2 == 0) {
                int trap = 14 / 0;
            }
        }
    }

    /**
     * Clears the shared Activity along with this instance's context and FingerprintManager. Work
     * that later needs the context, such as a new file writer or the fingerprint check, no longer
     * has one.
     */
    public final void release() {

        int step = SecureStore.flowState + 91;
        SecureStore.flowCounter = step % 128;
        if (step % 2 != 0) {
            SecureStore.currentActivity = null;
            this.context = null;
            this.fingerprintManager = null;
            int trap = 60 / 0;
        } else {
            SecureStore.currentActivity = null;
            this.context = null;
            this.fingerprintManager = null;
        }
    }

    // Reads the context for the background writer.
    static Context contextOf(SecureStore secureStore) {
        int step = SecureStore.flowCounter + 73;
        int next = step % 128;
        SecureStore.flowState = next;
        Context context = secureStore.context;
        if (step % 2 == 0) {
            throw null;
        }
        next += 5;
        SecureStore.flowCounter = next % 128;
        return context;
    }

    /**
     * Writes a map copy to the private file with mode 0, MODE_PRIVATE, which replaces the file's
     * previous contents. params[0] is the map and params[1] is the file name, in the order put
     * passes them.
     */
    final class FileWriteTask extends AsyncTask {
        /**
         * The context is read when the task is created on the calling thread, not when the task
         * runs.
         */
        private final Context context = SecureStore.contextOf(SecureStore.this);

        @Override
        protected final Object doInBackground(final Object[] params) {

            return this.writeInBackground(params);
        }

        private Void writeInBackground(final Object[] ps) {
            try {
                Serializable m_store = (Serializable)ps[0];
                String m_fileName = (String)ps[1];
                FileOutputStream fos = this.context.openFileOutput(m_fileName, 0);
                ObjectOutputStream os = new ObjectOutputStream(fos);
                os.writeObject(m_store);
                os.flush();
                os.close();
            } catch (IOException unused) { }
            return null;
        }
    }
}
