// Stand-in for com.google.android.gms.wallet.PaymentDataRequest (play-services-wallet, not served).
package com.google.android.gms.wallet;

public final class PaymentDataRequest {
    private final String json;

    private PaymentDataRequest(String json) { this.json = json; }

    public static PaymentDataRequest fromJson(String json) { return json == null ? null : new PaymentDataRequest(json); }

    public String toJson() { return json; }
}
