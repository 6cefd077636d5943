/*
 * Declares the action type that receives an Activity and may throw any exception.
 */
package com.pelvinex.checkout;

import android.app.Activity;

final class ActivityCallbacks {

    interface ActivityAction {
        void perform(final Activity activity) throws Exception;
    }

}
