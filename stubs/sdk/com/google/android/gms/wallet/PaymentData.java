// Stand-in for com.google.android.gms.wallet.PaymentData (play-services-wallet, not served).
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
    private final String json;

    private PaymentData(String json) { this.json = json; }

    public static PaymentData getFromIntent(Intent data) {
        String json = data == null ? null : data.getStringExtra("com.google.android.gms.wallet.PaymentData");
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() { return json; }
}
