// Stand-in for the Samsung Pay SDK v2 (samsungpay_v2.x.aar, no public artifact). Only the members the app calls.
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo;

public class AddressControl extends SheetControl {
    private String addressTitle;
    private CustomSheetPaymentInfo.Address address;
    private SheetUpdatedListener listener;

    public AddressControl(String controlId, SheetItemType type) { super(controlId); }

    public String getAddressTitle() { return addressTitle; }

    public void setAddressTitle(String title) { addressTitle = title; }

    public CustomSheetPaymentInfo.Address getAddress() { return address; }

    public void setSheetUpdatedListener(SheetUpdatedListener listener) { this.listener = listener; }
}
