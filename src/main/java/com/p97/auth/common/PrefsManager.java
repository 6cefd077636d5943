/*
 * Stores auth and app settings for the whole process in the default SharedPreferences: tokens,
 * passcode state, language choice, interstitial flags and a device identifier. Callers reach it
 * through getInstance, which creates one instance from the first context passed and returns that
 * instance on every later call, whatever context is passed then. Each setter writes one key and
 * commits synchronously. Each getter returns a fixed default when its key is absent.
 * getGloballyUniqueId prefers the platform ANDROID_ID; otherwise it generates a random UUID once,
 * stores it and reuses it.
 */
package com.p97.auth.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.preference.PreferenceManager;

import java.util.UUID;

public class PrefsManager {
    private static volatile PrefsManager        instance;

    /**
     * The context from the first getInstance call, kept as passed. Only getGloballyUniqueId uses
     * it, to reach the content resolver.
     */
    private final Context                       mContext;
    private       SharedPreferences             prefs;

    /**
     * These are the entry names in the preferences file. Renaming one leaves values saved under
     * the old name unreachable.
     */
    private static final String                 ACCESS_TOKEN                 = "access_token";
    private static final String                 FIREBASE_TOKEN               = "FIREBASE_TOKEN";
    private static final String                 MFA_TOKEN                    = "mfa_token";
    private static final String                 LANG_INIT_FLAG               = "langInitFlag";
    private static final String                 PASSCODE                     = "passcode";
    private static final String                 POST_LOGIN_INTERSTITIAL      = "post_login_interstitial";
    private static final String                 JUST_REGISTERED              = "just_registered";

    /**
     * These entry names are public, so code outside this class can refer to them.
     */
    public static final String                  CURRENT_LANG                 = "CURRENT_LANG";
    public static final String                  PASSCODE_ENTER_TIME          = "PASSCODE_ENTER_TIME";
    public static final String                  PASS_REQUIRED                = "PASS_REQUIRED";
    public static final String                  PREFERRED_WALLET_KEY         = "preferred_wallet_source_id_key";
    public static final String                  GOOGLE_PAY_ENABLED_KEY                 = "google_pay_enabled_key";
    public static final String                  NOT_SHOW_ADD_PAYMENT_PROMPT_KEY                 = "not_show_add_payment_prompt_key";
    private static final String                 GLOBAL_UNIQUE_ID             = "globallyUniqueId";

    /**
     * Double-checked lazy init; instance is volatile, so another thread sees it only once it is
     * fully built.
     */
    public static PrefsManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PrefsManager.class) {
                if (instance == null) {
                    instance = new PrefsManager(context);
                }
            }
        }
        return instance;
    }
    /* constructors */
    private PrefsManager(Context context) {
        mContext = context;
        // Preferences are opened on the application context, so the default preferences file is
        // the same whichever component first called getInstance.
        prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    void saveAccessToken(String token) {
        // commit writes synchronously and returns only after the write, blocking the calling
        // thread. Every setter in this class behaves the same way.
        prefs.edit().putString(ACCESS_TOKEN, token).commit();
    }
    
    String getAccessToken() {
        return prefs.getString(ACCESS_TOKEN, "");
    }

    public void setMFAToken(String token) { prefs.edit().putString(MFA_TOKEN, token).commit(); }

    public String getMFAToken() { return prefs.getString(MFA_TOKEN, ""); }
    
    public void saveFirebaseToken(String token) { prefs.edit().putString(FIREBASE_TOKEN, token).commit();}
    
    public String getFirebaseToken() {
        return prefs.getString(FIREBASE_TOKEN, "");
    }
    
    public boolean isLangsInit() {
        return prefs.getBoolean(LANG_INIT_FLAG, false);
    }
    
    public void setIsLangsInit(boolean value) {
        prefs.edit().putBoolean(LANG_INIT_FLAG, value).commit();
    }

    /**
     * A passcode that was never set returns null, unlike the token getters, which default to an
     * empty string.
     */
    public String getPasscode() { return prefs.getString(PASSCODE, null); }

    public void setPasscode(String code) {
        prefs.edit().putString(PASSCODE, code).commit();
    }

    public void setPostLoginInterstitialShowed(boolean value) { prefs.edit().putBoolean(POST_LOGIN_INTERSTITIAL, value).commit(); }

    public boolean getPostLoginInterstitialShowed() { return prefs.getBoolean(POST_LOGIN_INTERSTITIAL, false); }

    public void setPostRegistrationInterstitialShowed(boolean value) { prefs.edit().putBoolean(JUST_REGISTERED, value).commit(); }

    public boolean isPassRequired() { return prefs.getBoolean(PASS_REQUIRED, false); }

    public void setPassRequired(boolean required) { prefs.edit().putBoolean(PASS_REQUIRED, required).commit(); }

    public long getLastPasscodeEnteredTime() {
        // Returns 0 until a time has been stored.
        return prefs.getLong(PASSCODE_ENTER_TIME, 0);
    }

    public void setLastPasscodeEnteredTime(long time) { prefs.edit().putLong(PASSCODE_ENTER_TIME, time).commit(); }

    public String getCurrentLanguageID() {
        return prefs.getString(CURRENT_LANG, null);
    }
    
    public void setCurrentLanguageID(String id) {
        prefs.edit().putString(CURRENT_LANG, id).commit();
    }
    
    private String getGlobalAndroidId() {
        return prefs.getString(GLOBAL_UNIQUE_ID, null);
    }
    
    public void setGlobalAndroidId(String id) {
        prefs.edit().putString(GLOBAL_UNIQUE_ID, id).commit();
    }
    
    /*
    * Gets unique id of user device.
    * */
    public String getGloballyUniqueId(){
        String androidID = Settings.Secure.getString(mContext.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // For example, a null or empty ANDROID_ID takes this branch. Any other value that is not
        // the listed one is returned unchanged.
        if(androidID == null || androidID.equals("")
                || androidID.equalsIgnoreCase("9774d56d682e549c")) { // missing or known shared id: fall back to a stored random id
            String globalId = getGlobalAndroidId();
            // The first fallback call finds nothing stored, creates a UUID and saves it. Later
            // calls return that same saved string until setGlobalAndroidId overwrites it or the
            // entry is removed.
            if(globalId == null || globalId.equals("")) {
                globalId = UUID.randomUUID().toString();
                setGlobalAndroidId(globalId);
            }
            return globalId;
        } else
            return androidID;
    }
}
