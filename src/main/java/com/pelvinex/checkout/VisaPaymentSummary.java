package com.pelvinex.checkout;

import org.json.JSONObject;

/**
 * The outcome of a checkout as the checkout page reports it: its status ("payment.success",
 * "payment.cancel", "payment.error", "payment.failure"), the call id and the payment method type.
 */
public final class VisaPaymentSummary {
    private final JSONObject json;

    VisaPaymentSummary(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    public String getStatusName() {
        return json.optString("statusName", null);
    }

    public String getCallId() {
        return json.optString("callId", null);
    }

    public String getPaymentMethodType() {
        return json.optString("paymentMethodType", null);
    }

    final JSONObject toJSON() {
        return json;
    }
}
