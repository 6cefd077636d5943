package com.pelvinex.checkout;

/**
 * A value the checkout page asks the merchant for while it runs; the merchant answers through the
 * response.
 */
public interface VisaConfigRequest {
    void handleConfigRequest(Object input, VisaConfigResponse response);
}
