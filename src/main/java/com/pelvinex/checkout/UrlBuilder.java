package com.pelvinex.checkout;

import android.content.Context;
import android.net.Uri;

/**
 * The URL of a checkout page: the environment's base URL, the action path and the app as the
 * caller.
 */
final class UrlBuilder {
    private UrlBuilder() {
    }

    static String build(Context context, String environment, String action) {
        Uri.Builder builder = Uri.parse(environment).buildUpon();
        if (action != null && !action.isEmpty()) builder.appendEncodedPath(action);
        return builder.appendQueryParameter("appId", context.getPackageName()).build().toString();
    }
}
