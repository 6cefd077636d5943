package com.pelvinex.checkout;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the checkout is for: amount, currency, the review button's action and the 3-D Secure setup.
 */
public final class PurchaseInfo {
    private final BigDecimal total;
    private final String currency;
    private final String userReviewAction;
    private final boolean threeDSActive;
    private final boolean threeDSSuppressChallenge;
    private final Map<String, VisaConfigRequest> configRequestMap = new HashMap<>();

    private PurchaseInfo(PurchaseInfoBuilder builder) {
        total = builder.total;
        currency = builder.currency;
        userReviewAction = builder.userReviewAction;
        threeDSActive = builder.threeDSActive;
        threeDSSuppressChallenge = builder.threeDSSuppressChallenge;
    }

    final Map<String, VisaConfigRequest> getConfigRequestMap() {
        return configRequestMap;
    }

    final JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("total", total.toPlainString());
        json.put("currencyCode", currency);
        json.put("review", new JSONObject().put("buttonAction", userReviewAction));
        json.put("threeDSSetup", new JSONObject()
            .put("threeDSActive", threeDSActive)
            .put("threeDSSuppressChallenge", threeDSSuppressChallenge));
        return json;
    }

    public static final class PurchaseInfoBuilder {
        private final BigDecimal total;
        private final String currency;
        private String userReviewAction;
        private boolean threeDSActive;
        private boolean threeDSSuppressChallenge;

        public PurchaseInfoBuilder(BigDecimal total, String currency) {
            this.total = total;
            this.currency = currency;
        }

        public PurchaseInfoBuilder setUserReviewAction(String action) { this.userReviewAction = action; return this; }

        public PurchaseInfoBuilder setThreeDSSetup(boolean active, boolean suppressChallenge) {
            this.threeDSActive = active;
            this.threeDSSuppressChallenge = suppressChallenge;
            return this;
        }

        public PurchaseInfo build() { return new PurchaseInfo(this); }
    }
}
