package com.pelvinex.checkout;

import org.json.JSONObject;

/**
 * Reads a value the checkout page stored earlier in the view's {@link SecureStore}; the page names
 * it by "key".
 */
final class BaseReceiverHandler implements ActionHandler {
    private final CheckoutBaseView owner;

    BaseReceiverHandler(CheckoutBaseView owner) {
        this.owner = owner;
    }

    @Override
    public final void handle(ServerPayload payload, final CheckoutBaseView.ResponseCallback callback) throws Exception {
        JSONObject extra = (JSONObject) payload.getExtra();
        owner.store.get(extra.getString("key"), new SecureStore.ResultListener() {
            @Override
            public void onResult(Object result) {
                callback.respond(result);
            }
        });
    }
}
