// Stand-in for the Samsung Pay SDK v2 (samsungpay_v2.x.aar, no public artifact). Only the members the app calls.
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustomSheet {
    private final Map<String, SheetControl> controls = new LinkedHashMap<>();

    public void addControl(SheetControl control) { controls.put(control.getControlId(), control); }

    public SheetControl getSheetControl(String controlId) { return controls.get(controlId); }

    public void updateControl(SheetControl control) { controls.put(control.getControlId(), control); }
}
