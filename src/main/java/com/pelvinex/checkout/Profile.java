package com.pelvinex.checkout;

import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The merchant's checkout profile: API key, environment (base URL) and the display settings the
 * checkout page reads.
 */
public final class Profile {
    private final String apiKey;
    private final String environment;
    private String profileName;
    private String displayName;
    private String dataLevel;
    private String countryCode;
    private String[] shippingCountries;
    private String[] billingCountries;
    private final Map<String, VisaConfigRequest> configRequestMap = new HashMap<>();

    private Profile(ProfileBuilder builder) {
        apiKey = builder.apiKey;
        environment = builder.environment;
        profileName = builder.profileName;
        displayName = builder.displayName;
        dataLevel = builder.dataLevel;
        countryCode = builder.countryCode;
        shippingCountries = builder.shippingCountries;
        billingCountries = builder.billingCountries;
        configRequestMap.putAll(builder.configRequestMap);
    }

    final String getEnvironment() {
        return environment;
    }

    final Map<String, VisaConfigRequest> getConfigRequestMap() {
        return configRequestMap;
    }

    final JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("apiKey", apiKey);
        json.put("profileName", profileName);
        json.put("displayName", displayName);
        json.put("dataLevel", dataLevel);
        json.put("countryCode", countryCode);
        if (shippingCountries != null) json.put("acceptedShippingCountries", new JSONArray(shippingCountries));
        if (billingCountries != null) json.put("acceptedBillingCountries", new JSONArray(billingCountries));
        return json;
    }

    public static final class ProfileBuilder {
        private final String apiKey;
        private final String environment;
        private String profileName;
        private String displayName;
        private String dataLevel;
        private String countryCode;
        private String[] shippingCountries;
        private String[] billingCountries;
        private final Map<String, VisaConfigRequest> configRequestMap = new HashMap<>();

        public ProfileBuilder(String apiKey, String environment) {
            this.apiKey = apiKey;
            this.environment = environment;
        }

        public ProfileBuilder setProfileName(String profileName) { this.profileName = profileName; return this; }

        public ProfileBuilder setDisplayName(String displayName) { this.displayName = displayName; return this; }

        public ProfileBuilder setDataLevel(String dataLevel) { this.dataLevel = dataLevel; return this; }

        public ProfileBuilder setCountryCode(String countryCode) { this.countryCode = countryCode; return this; }

        public ProfileBuilder setShippingCountries(String[] countries) { this.shippingCountries = countries; return this; }

        public ProfileBuilder setBillingCountries(String[] countries) { this.billingCountries = countries; return this; }

        public Profile build() { return new Profile(this); }
    }
}
