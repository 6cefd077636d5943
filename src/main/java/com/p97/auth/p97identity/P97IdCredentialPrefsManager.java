package com.p97.auth.p97identity;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.p97.auth.p97identity.data.network.requestresponse.EndSessionResponse;

/**
 * Keeps the signed-in user's P97 Identity tokens in private prefs as Gson JSON; "signed in" means
 * saved credentials exist, so they outlive a restart until cleaned.
 */
public class P97IdCredentialPrefsManager {
    private static final String PREFS_NAME = "p97IdentityCredentialPrefs";
    private static final String P97ID_CREDENTIALS_PREF_KEY = "P97IdCredentialsPrefKey";

    private final SharedPreferences prefs;

    public P97IdCredentialPrefsManager(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Null when nothing is saved or the saved JSON no longer parses.
     */
    public P97IdCredential getSavedCredentials() {
        String json = prefs.getString(P97ID_CREDENTIALS_PREF_KEY, null);
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        try {
            return new Gson().fromJson(json, P97IdCredential.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public void saveCredentials(P97IdCredential credential) {
        prefs.edit().putString(P97ID_CREDENTIALS_PREF_KEY, new Gson().toJson(credential)).apply();
    }

    /**
     * Nothing is saved unless both tokens are present, so earlier credentials stay in place.
     */
    public void createAndSaveCredentials(EndSessionResponse response) {
        if (response.getAccessToken() != null && response.getRefreshToken() != null) {
            saveCredentials(new P97IdCredential(
                    response.getAccessToken(),
                    response.getRefreshToken(),
                    response.getAccessTokenExpiration(),
                    response.getRefreshTokenExpiration(),
                    response.getP97AuthType()));
        }
    }

    public void cleanCredentials() {
        prefs.edit().remove(P97ID_CREDENTIALS_PREF_KEY).apply();
    }
}
