/*
 * Response holding the user payment source id, boxed so a missing value stays null.
 */
package com.p97.wallets.data.response;

import com.squareup.moshi.Json;

public class TnsRegisterResponse {
    @Json(name = "userPaymentSourceId")
    public Integer userPaymentSourceId;
}
