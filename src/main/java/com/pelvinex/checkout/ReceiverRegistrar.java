package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

final class ReceiverRegistrar implements ActionHandler {

    private CheckoutWebView2 owner;

    ReceiverRegistrar(CheckoutWebView2 owner) {
        this.owner = owner;
    }

    private static char[] xorTable = new char[] {  };
    private static long xorKey = 692130035290716547L;

    @Override
    public final void handle(ServerPayload payload, ResultCallback resultCallback) throws Exception {
        owner.receiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(final Context context, final Intent intent) {
                resultCallback.onResult(null);
            }
        };
        IntentFilter filter = new IntentFilter(decodeString(0, (char) 48553, 13).intern());
        LocalBroadcastManager.getInstance(owner.getHostContext()).registerReceiver(owner.receiver, filter);
    }

    // Decodes an obfuscated string constant from the table.
    private static String decodeString(int off, char xor, int len)    {
        char[] c = new char[ len ];
        for (int i = 0; i < len; i++) c[ i ] = (char)(xorTable[ off + i ] ^ ( i * xorKey ) ^ xor);

        String s = new String( c );

        return s;    }

}
