package com.pelvinex.checkout;

import java.util.EnumSet;
import org.json.JSONObject;

/**
 * Keeps a value the checkout page hands back in the view's {@link SecureStore}, under "key", kept
 * encrypted when the page asks for it.
 */
final class BackHandler implements ActionHandler {
    private final CheckoutBaseView owner;

    BackHandler(CheckoutBaseView owner) {
        this.owner = owner;
    }

    @Override
    public final void handle(ServerPayload payload, CheckoutBaseView.ResponseCallback callback) throws Exception {
        JSONObject extra = (JSONObject) payload.getExtra();
        EnumSet<AccessFlag> flags = extra.optBoolean("encrypted", false)
            ? EnumSet.of(AccessFlag.ENCRYPTED) : EnumSet.of(AccessFlag.DEFAULT);
        String value = extra.has("value") ? extra.getString("value") : null;
        owner.store.put(extra.getString("key"), value, flags, extra.optString("alias", ""));
        callback.respond(null);
    }
}
