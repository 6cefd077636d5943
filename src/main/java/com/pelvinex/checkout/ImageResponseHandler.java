/*
 * Handles a card-art action: it decodes a Base64 image from the payload and saves it to
 * CardArtCache, or deletes the cached art when no bitmap can be built, then completes the callback
 * with no payload.
 */
package com.pelvinex.checkout;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

final class ImageResponseHandler implements CheckoutBaseView.ActionHandler {
    private static char[] keyTable = {};
    /**
     * Multiplied by the character position and XORed into each keyTable entry by decodeKey.
     */
    private static long keyMultiplier = 6941819314204873313L;
    private CheckoutWebController controller;

    ImageResponseHandler(CheckoutWebController controller) {
        this.controller = controller;
    }

    @Override
    public final void handle(ServerPayload payload, CheckoutBaseView.ResponseCallback callback) throws Exception {
        // Flags 0 is Base64.DEFAULT; malformed Base64 throws IllegalArgumentException out of
        // handle.
        byte[] base64Image = Base64.decode(payload.getStringValue(decodeKey(0, '\u2911', 4).intern()), 0);
        Bitmap cardArtBitmap = BitmapFactory.decodeByteArray(base64Image, 0, base64Image.length);
        // If BitmapFactory returns null for unreadable image data, any previously cached art is
        // removed.
        if (cardArtBitmap != null) {
            CardArtCache.saveCardArt(this.controller.resolveContext(), cardArtBitmap);
        } else {
            CardArtCache.deleteCardArt(this.controller.resolveContext());
        }

        // The null payload signals success.
        callback.onResult((ServerPayload)null);
    }

    // Decodes a packed payload key.
    private static String decodeKey(int start, char key, int length) {
        char[] out = new char[length];
        for (int n = 0; n < length; n++) {
            // At n=0 the product is 0, so out[0] is keyTable[start]^key.
            out[n] = (char) (int) (keyTable[start + n] ^ n * keyMultiplier ^ key);
        }
        return new String(out);
    }
}
