package com.pelvinex.checkout;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

final class ImageHandler implements ActionHandler {

    private CheckoutWebView2 owner;

    ImageHandler(CheckoutWebView2 owner) {
        this.owner = owner;
    }

    @Override
    public final void handle(ServerPayload payload, ResultCallback resultCallback) throws Exception {
        byte[] imageBytes = Base64.decode(payload.getStringValue(decodeString("").intern()), 0);
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        if (bitmap != null) {
            CardArtCache.saveCardArt(owner.getHostContext(), bitmap);
        } else {
            CardArtCache.deleteCardArt(owner.getHostContext());
        }
        resultCallback.onResult(null);    }

    private static long xorKey = 3328562850074094086L;

    // Decodes an obfuscated string constant; the first character is the seed.
    private static String decodeString(final String value )    {
        final char[] chars = value != null ? value.toCharArray() : null;
        final char seed = chars[ 0 ];
        char[] result = new char[ chars.length - 1 ];

        for (int i = 1; i < chars.length; i++)
        {
            result[ i - 1 ] = (char)(chars[ i ] ^ ( i * seed ) ^ xorKey);
        }

        return new String( result );    }

}
