// Stand-in for com.google.android.gms.wallet.AutoResolveHelper (play-services-wallet, not served):
// no payment sheet is shown and no result reaches the activity.
package com.google.android.gms.wallet;

import android.app.Activity;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;

    private AutoResolveHelper() { }

    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
    }
}
