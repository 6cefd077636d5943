// Stand-in for com.google.android.gms.wallet.PaymentsClient (play-services-wallet, not served by the
// registry). Google Pay is "not available": isReadyToPay answers false and loadPaymentData fails,
// unless a test sets `available`.
package com.google.android.gms.wallet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    /** Set by a test only; the stand-in otherwise answers "not available". */
    public static boolean available = false;

    private final int environment;

    PaymentsClient(int environment) { this.environment = environment; }

    public int getEnvironment() { return environment; }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) { return Tasks.forResult(available); }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(new IllegalStateException("Google Pay is not available"));
    }
}
