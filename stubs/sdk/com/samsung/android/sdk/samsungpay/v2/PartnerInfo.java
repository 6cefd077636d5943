// Stand-in for the Samsung Pay SDK v2 (samsungpay_v2.x.aar, no public artifact). Only the members the app calls.
package com.samsung.android.sdk.samsungpay.v2;

import android.os.Bundle;

public class PartnerInfo {
    private final String serviceId;
    private final Bundle data;

    public PartnerInfo(String serviceId, Bundle data) { this.serviceId = serviceId; this.data = data; }

    public String getServiceId() { return serviceId; }

    public Bundle getData() { return data; }
}
