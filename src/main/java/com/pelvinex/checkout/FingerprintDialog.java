package com.pelvinex.checkout;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;

/**
 * Asks for the fingerprint that unlocks a {@link SecureStore} entry; cancelling, or a fingerprint
 * that is not recognised, fails.
 */
public final class FingerprintDialog extends DialogFragment {

    interface Callback {
        void onSuccess();

        void onFailure();
    }

    private Callback callback;
    private String description;
    private FingerprintManager fingerprintManager;
    private CancellationSignal cancellationSignal;

    public FingerprintDialog() {
    }

    final void setCallback(Callback callback) {
        this.callback = callback;
    }

    final void setDescription(String description) {
        this.description = description;
    }

    final void setFingerprintManager(FingerprintManager fingerprintManager) {
        this.fingerprintManager = fingerprintManager;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
            .setMessage(description)
            .setNegativeButton(android.R.string.cancel, null)
            .create();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (fingerprintManager == null) return;
        final CancellationSignal signal = new CancellationSignal();
        cancellationSignal = signal;
        fingerprintManager.authenticate(null, signal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                dismiss();
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                if (signal.isCanceled()) return;
                dismiss();
                if (callback != null) callback.onFailure();
            }
        }, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cancellationSignal != null) cancellationSignal.cancel();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (callback != null) callback.onFailure();
    }
}
