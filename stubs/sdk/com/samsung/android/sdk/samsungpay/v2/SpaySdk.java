// Stand-in for the Samsung Pay SDK v2 (samsungpay_v2.x.aar, no public artifact). Only the members the app calls.
// Samsung Pay is "not supported" on this host.
package com.samsung.android.sdk.samsungpay.v2;

public abstract class SpaySdk {
    public static final String PARTNER_SERVICE_TYPE = "PartnerServiceType";
    public static final String EXTRA_ERROR_REASON = "errorReason";
    public static final int SPAY_NOT_SUPPORTED = 0;
    public static final int SPAY_NOT_READY = 1;
    public static final int SPAY_READY = 2;
    public static final int SPAY_NOT_ALLOWED_TEMPORALLY = 3;
    public static final int ERROR_SPAY_SETUP_NOT_COMPLETED = -356;
    public static final int ERROR_SPAY_APP_NEED_TO_UPDATE = -357;
    public static final int ERROR_NOT_SUPPORTED = -1;

    public enum ServiceType { INAPP_PAYMENT, APP2APP }

    public enum Brand { VISA, MASTERCARD, AMERICANEXPRESS, DISCOVER }
}
