// Stand-in for the Samsung Pay SDK v2 (samsungpay_v2.x.aar, no public artifact). Only the members the app calls.
package com.samsung.android.sdk.samsungpay.v2.payment;

public class CardInfo {
}
