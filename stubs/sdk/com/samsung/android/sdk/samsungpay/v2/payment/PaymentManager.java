// Stand-in for the Samsung Pay SDK v2 (samsungpay_v2.x.aar, no public artifact). Only the members the app calls.
// No payment sheet exists here: a started payment fails at once with ERROR_NOT_SUPPORTED.
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.content.Context;
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;

public class PaymentManager extends SpaySdk {
    public interface CustomSheetTransactionInfoListener {
        void onCardInfoUpdated(CardInfo cardInfo, CustomSheet sheet);
        void onSuccess(CustomSheetPaymentInfo info, String credential, android.os.Bundle extra);
        void onFailure(int errorCode, android.os.Bundle extra);
    }

    public PaymentManager(Context context, PartnerInfo partnerInfo) { }

    public void startInAppPayWithCustomSheet(CustomSheetPaymentInfo info, CustomSheetTransactionInfoListener listener) {
        listener.onFailure(ERROR_NOT_SUPPORTED, null);
    }

    public void updateSheet(CustomSheet sheet) { }
}
