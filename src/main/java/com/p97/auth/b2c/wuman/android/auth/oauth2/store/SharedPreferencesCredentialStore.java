package com.p97.auth.b2c.wuman.android.auth.oauth2.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.api.client.auth.oauth2.Credential;
import com.google.api.client.auth.oauth2.CredentialStore;
import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonFactory;

import java.io.IOException;

/**
 * Keeps each user's access token, refresh token and expiry as JSON in the named private prefs.
 */
@SuppressWarnings("deprecation")
public class SharedPreferencesCredentialStore implements CredentialStore {
    private final SharedPreferences prefs;
    private final JsonFactory jsonFactory;

    public SharedPreferencesCredentialStore(Context context, String name, JsonFactory jsonFactory) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.jsonFactory = jsonFactory;
    }

    @Override
    public boolean load(String userId, Credential credential) throws IOException {
        String json = prefs.getString(userId, null);
        if (json == null) {
            return false;
        }
        GenericJson stored = jsonFactory.fromString(json, GenericJson.class);
        credential.setAccessToken((String) stored.get("accessToken"));
        credential.setRefreshToken((String) stored.get("refreshToken"));
        Object expires = stored.get("expirationTimeMilliseconds");
        credential.setExpirationTimeMilliseconds(expires == null ? null : Long.valueOf(expires.toString()));
        return true;
    }

    @Override
    public void store(String userId, Credential credential) throws IOException {
        GenericJson json = new GenericJson();
        json.setFactory(jsonFactory);
        json.put("accessToken", credential.getAccessToken());
        json.put("refreshToken", credential.getRefreshToken());
        json.put("expirationTimeMilliseconds", credential.getExpirationTimeMilliseconds());
        prefs.edit().putString(userId, json.toString()).apply();
    }

    @Override
    public void delete(String userId, Credential credential) throws IOException {
        prefs.edit().remove(userId).apply();
    }
}
