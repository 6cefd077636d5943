// Stand-in for the Samsung Pay SDK v2 (samsungpay_v2.x.aar, no public artifact). Only the members the app calls.
package com.samsung.android.sdk.samsungpay.v2.payment;

import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;
import java.util.List;

public class CustomSheetPaymentInfo {
    public enum AddressInPaymentSheet { DO_NOT_SHOW, NEED_BILLING_SPAY, NEED_SHIPPING_SPAY }

    public enum PaymentProtocol { PROTOCOL_3DS, PROTOCOL_EMV }

    public static class Address {
        private String postalCode;

        public String getPostalCode() { return postalCode; }
    }

    private String merchantId;
    private String merchantName;
    private String orderNumber;
    private CustomSheet customSheet;

    public String getMerchantId() { return merchantId; }

    public String getOrderNumber() { return orderNumber; }

    public CustomSheet getCustomSheet() { return customSheet; }

    public static class Builder {
        private final CustomSheetPaymentInfo info = new CustomSheetPaymentInfo();

        public Builder setMerchantId(String id) { info.merchantId = id; return this; }
        public Builder setMerchantName(String name) { info.merchantName = name; return this; }
        public Builder setOrderNumber(String number) { info.orderNumber = number; return this; }
        public Builder setAddressInPaymentSheet(AddressInPaymentSheet value) { return this; }
        public Builder setPaymentProtocol(PaymentProtocol value) { return this; }
        public Builder setAllowedCardBrands(List<SpaySdk.Brand> brands) { return this; }
        public Builder setCardHolderNameEnabled(boolean enabled) { return this; }
        public Builder setRecurringEnabled(boolean enabled) { return this; }
        public Builder setCustomSheet(CustomSheet sheet) { info.customSheet = sheet; return this; }
        public CustomSheetPaymentInfo build() { return info; }
    }
}
