/*
 * Callback that receives a Boolean status together with a URL string.
 */
package com.pelvinex.checkout;

interface StatusListener {
    void onStatus(final Boolean status, final String url);
}
