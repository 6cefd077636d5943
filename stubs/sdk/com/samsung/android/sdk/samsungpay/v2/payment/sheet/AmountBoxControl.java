// Stand-in for the Samsung Pay SDK v2 (samsungpay_v2.x.aar, no public artifact). Only the members the app calls.
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

import java.util.ArrayList;
import java.util.List;

public class AmountBoxControl extends SheetControl {
    private final String currencyCode;
    private final List<String> itemIds = new ArrayList<>();
    private double amountTotal;

    public AmountBoxControl(String controlId, String currencyCode) { super(controlId); this.currencyCode = currencyCode; }

    public void addItem(String id, String title, double price, String extraPrice) { itemIds.add(id); }

    public void updateTitle(String id, String title) { }

    public void setAmountTotal(double price, String extraPrice) { amountTotal = price; }

    public double getAmountTotal() { return amountTotal; }

    public String getCurrencyCode() { return currencyCode; }
}
