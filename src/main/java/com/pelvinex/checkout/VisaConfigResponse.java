package com.pelvinex.checkout;

/**
 * The answer to a {@link VisaConfigRequest}, handed back to the checkout page.
 */
public abstract class VisaConfigResponse {
    public abstract void sendResponse(Object outputValue);
}
