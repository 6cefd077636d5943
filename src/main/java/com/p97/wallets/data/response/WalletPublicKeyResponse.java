/*
 * Response carrying only the wallet public key, read from the publicKey JSON key.
 */
package com.p97.wallets.data.response;

import com.squareup.moshi.Json;

public class WalletPublicKeyResponse {

    @Json(name = "publicKey")
    public String publicKey;

}
