package com.pelvinex.checkout;

import java.util.HashMap;
import java.util.Map;

/**
 * How a checkout page is opened: URL, method ("GET" or "POST"), headers or body, and user agent.
 */
final class CheckoutParams {
    private final String url;
    private final String method;
    private final Map<String, String> headers;
    private final byte[] postData;
    private final String userAgent;

    CheckoutParams(String url, String method, Map<String, String> headers, byte[] postData, String userAgent) {
        this.url = url;
        this.method = method != null ? method : "GET";
        this.headers = headers != null ? headers : new HashMap<String, String>();
        this.postData = postData != null ? postData : new byte[0];
        this.userAgent = userAgent;
    }

    final String getUrl() { return url; }

    final String getMethod() { return method; }

    final Map<String, String> getHeaders() { return headers; }

    final byte[] getPostData() { return postData; }

    final byte[] getPostBody() { return postData; }

    final String getUserAgent() { return userAgent; }
}
