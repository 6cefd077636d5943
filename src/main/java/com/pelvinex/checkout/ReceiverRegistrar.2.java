/*
 * Manages local broadcast receivers. Built with a bridge, it owns three script receivers. attach
 * re-registers the reload receiver, reattach re-registers the page and error receivers, and detach
 * unregisters all three, each through the LocalBroadcastManager of the given context. Built with a
 * CheckoutWebView2, it has no bridge, and handle installs on the view a new receiver that answers
 * the result callback with null when its broadcast arrives. The actions for the filters come from
 * the two private decoders.
 */
package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

final class ReceiverRegistrar implements WebViewBridge.LifecycleListener, ActionHandler
{
    //~ Static fields/initializers -------------------------------------------------------------------------------------

    private static int    flowCounter = 1;
    private static int    flowIndex;
    /**
     * charBase, indexBase and lengthBase are added to decodeText's arguments, and table is its
     * byte source. xorTable and xorKey feed decodeString instead.
     */
    private static int    charBase    = 2091905027;
    private static int    indexBase   = 1467058110;
    private static int    lengthBase  = 62;
    private static byte[] table       = {};
    private static char[] xorTable    = new char[] {  };
    private static long   xorKey      = 692130035290716547L;

    //~ Instance fields ------------------------------------------------------------------------------------------------

    final WebViewBridge       outer;
    /**
     * Registered by attach; pageReceiver and errorReceiver are registered by reattach, and all
     * three are unregistered by detach.
     */
    private BroadcastReceiver reloadReceiver;
    private BroadcastReceiver pageReceiver;
    private BroadcastReceiver errorReceiver;
    /**
     * Set only by the CheckoutWebView2 constructor and read by handle.
     */
    private CheckoutWebView2  owner;

    //~ Constructors ---------------------------------------------------------------------------------------------------

    ReceiverRegistrar(final WebViewBridge outer)
    {
        this.outer = outer;

        // Each script receiver gets this registrar so it can reach outer when a broadcast arrives.
        this.reloadReceiver = new ScriptReceiverC(this);
        this.pageReceiver   = new PageLoadScriptReceiver(this);
        this.errorReceiver  = new ScriptReceiverB(this);
    }

    /**
     * As the handler of a checkout view: answers the page once the receiver it registers is called.
     */
    ReceiverRegistrar(final CheckoutWebView2 owner)
    {
        // In this form outer and the three receiver fields stay null; only handle uses the owner
        // set here.
        this.outer = null;
        this.owner = owner;
    }

    @Override public final void handle(ServerPayload payload, ResultCallback resultCallback) throws Exception {
        // Each call stores a new receiver on the view before registering it, so the view holds the
        // receiver registered last.
        owner.receiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(final Context context, final Intent intent) {
                // The result carries null; the intent's contents are not read.
                resultCallback.onResult(null);
            }
        };
        // Only broadcasts whose action equals this decoded string reach the receiver.
        IntentFilter filter = new IntentFilter(decodeString(0, (char) 48553, 13).intern());
        // LocalBroadcastManager is one per process, so only broadcasts sent through it inside this
        // app are delivered.
        LocalBroadcastManager.getInstance(owner.getHostContext()).registerReceiver(owner.receiver, filter);
    }

    // Decodes an obfuscated string constant from the table.
    private static String decodeString(int off, char xor, int len)    {
        char[] c = new char[ len ];
        for (int i = 0; i < len; i++) c[ i ] = (char)(xorTable[ off + i ] ^ ( i * xorKey ) ^ xor);

        String s = new String( c );

        return s;    }

    //~ Methods --------------------------------------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override public final void attach(final Context context)
    {
        // Unregistering first means a repeated attach leaves one registration;
        // LocalBroadcastManager ignores the removal of a receiver that was never registered.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(reloadReceiver);

        IntentFilter filter = null;
        // lengthOffset -63 plus lengthBase 62 is -1, so decodeText reads the length from the
        // table. index + indexBase is 0 here, and 19 and 33 for the two actions in reattach.
        filter = new IntentFilter(decodeText(-1467058110, -63, (short) 0, (byte) 0, -2091904916).intern());
        LocalBroadcastManager.getInstance(context).registerReceiver(reloadReceiver, filter);

        int step = flowIndex + 121;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            int trap = 75 / 0;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override public final void reattach(final Context context)
    {
        // Both are unregistered before either is registered again, so a repeated call leaves one
        // registration each.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(pageReceiver);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(errorReceiver);

        IntentFilter filter  = null;
        IntentFilter filter2 = null;
        filter = new IntentFilter(decodeText(-1467058091, -63, (short) 0, (byte) 0, -2091904916).intern());
        filter2 = new IntentFilter(decodeText(-1467058077, -63, (short) 0, (byte) 0, -2091904916).intern());
        LocalBroadcastManager.getInstance(context).registerReceiver(pageReceiver, filter);
        LocalBroadcastManager.getInstance(context).registerReceiver(errorReceiver, filter2);

        int step = flowIndex + 105;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * {@inheritDoc}
     */
    @Override public final void detach(final Context context)
    {
        int step = flowIndex + 109;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 69 : 47) != 47) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(reloadReceiver);
            LocalBroadcastManager.getInstance(context).unregisterReceiver(pageReceiver);
            LocalBroadcastManager.getInstance(context).unregisterReceiver(errorReceiver);
            throw null;
        }
        // All three are unregistered whether or not attach or reattach ran before.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(reloadReceiver);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(pageReceiver);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(errorReceiver);
    }

    /**
     * Same scheme as the decoder in ActivityResumeCallback, with this class's bases. The first
     * char is charOffset + charBase, and each next char adds (table byte + adjust) XOR mask,
     * reading the table backwards. Every caller passes lengthOffset -63, so the sum is -1, the
     * length comes from table at index + indexBase, and the cursor starts one slot above where it
     * otherwise would.
     */
    private static String decodeText(int index, int lengthOffset, short adjust, byte mask, int charOffset)
    {
        StringBuilder builder = new StringBuilder();
        int base = lengthBase;
        int length = lengthOffset + base;
        int extra = 0;
        int pos = 1;
        int fromTable;
        if ((length == -1 ? 7 : 62) != 7) {
            fromTable = 0;
        } else {
            fromTable = 1;
        }
        if (fromTable != 0) {
            int step = flowCounter + 121;
            flowIndex = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            byte[] bytes = table;
            if ((bytes != null ? 7 : 64) != 7) {
                throw null;
            }
            // The table byte plus lengthBase is narrowed to byte, so a length taken from the table
            // lies between -128 and 127; a value of zero or less gives an empty result.
            length = (byte) (bytes[indexBase + index] + base);
        }
        if (length > 0) {
            int counter = flowIndex;
            int step = counter + 83;
            flowCounter = step % 128;
            int parity = step % 2;
            int start = index + length - 2 + indexBase;
            if ((fromTable != 0 ? 0 : 1) != 1) {
                extra = 1;
            } else {
                counter += 47;
                flowCounter = counter % 128;
                int parity2 = counter % 2;
            }
            int cursor = start + extra;
            char current = (char) (charOffset + charBase);
            builder.append(current);
            while (pos < length) {
                int step3 = flowIndex + 101;
                flowCounter = step3 % 128;
                if (step3 % 2 == 0) {
                    throw null;
                }
                byte[] bytes = table;
                if (bytes == null) {
                    throw null;
                }
                // current is a char, so adding each delta wraps modulo 65536, and each char
                // depends on every delta before it.
                current += (byte) (bytes[cursor] + adjust) ^ mask;
                builder.append(current);
                pos++;
                int step4 = flowIndex + 43;
                flowCounter = step4 % 128;
                int parity4 = step4 % 2;
                cursor--;
            }
        }
        return builder.toString();
    }
}
