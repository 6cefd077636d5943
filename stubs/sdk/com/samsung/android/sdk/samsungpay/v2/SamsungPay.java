// Stand-in for the Samsung Pay SDK v2 (samsungpay_v2.x.aar, no public artifact). Only the members the app calls.
// The status answer is SPAY_NOT_SUPPORTED unless a test sets `status`.
package com.samsung.android.sdk.samsungpay.v2;

import android.content.Context;
import android.os.Bundle;

public class SamsungPay extends SpaySdk {
    /** Set by a test only; the stand-in otherwise answers "not supported". */
    public static int status = SPAY_NOT_SUPPORTED;

    public SamsungPay(Context context, PartnerInfo partnerInfo) { }

    public void getSamsungPayStatus(StatusListener listener) { listener.onSuccess(status, new Bundle()); }

    public void activateSamsungPay() { }

    public void goToUpdatePage() { }
}
