/*
 * Common status fields shared by response types and read through Moshi; annotated fields map
 * snake_case JSON keys, and the messages key lands in one string field.
 */
package com.p97.wallets.data.response;

import com.squareup.moshi.Json;

import java.io.Serializable;

public class BimBaseResponse implements Serializable {
    public boolean status;
    public String operation;
    public String redirect;
    @Json(name = "last_redirect")
    public String lastRedirect;
    @Json(name = "action_code")
    public int actionCode;
    public String fallback;
    @Json(name = "last_fallback")
    public String lastFallback;
    @Json(name = "messages")
    public String message;
}
