/*
 * Keeps one card-art bitmap as a PNG file in an app-private directory, with the directory and file
 * names built at run time by decodeString. saveCardArt writes the file, loadCardArt reads it back,
 * and deleteCardArt removes it. When the file is missing or cannot be decoded, loadCardArt falls
 * back to the bundled default drawable. Save and delete call notifyCustomButtonUpdated only after
 * a successful write or removal. Every method, decodeString included, updates the shared static
 * counters opaqueState and opaqueSeed.
 */
package com.pelvinex.checkout;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.strings.cipher.BlockCipher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

final class CardArtCache {
    // Key schedule for decoding the embedded strings
    private static int[] stringKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    // Counters that drive the opaque branch checks below
    private static int opaqueState = 0;
    private static int opaqueSeed = 1;

    static Drawable loadCardArt(Context context) {
        try {
            ContextWrapper contextWrapper = new ContextWrapper(context.getApplicationContext());
            // getDir creates the directory when it is absent. Save, load and delete pass the same
            // int arrays and lengths, so they all address one file, and changing one call alone
            // would split them apart.
            File imageDir = contextWrapper.getDir(decodeString(new int[]{-48005927, -1278377103, 1495627292, -1702361950}, 6).intern(), Context.MODE_PRIVATE);
            File path = new File(imageDir.getAbsolutePath(), decodeString(new int[]{-1949848343, 1171845016, 1876072532, 1172737172, -912779886, -1682236617}, 12).intern());
            // A file never saved, or already deleted, makes this throw FileNotFoundException,
            // which returns the default drawable.
            FileInputStream stream = new FileInputStream(path);
            Bitmap bitmap;
            try {
                // decodeStream yields null for data it cannot decode.
                bitmap = BitmapFactory.decodeStream(stream);
            } finally {
                try {
                    // Closing in finally releases the file even when decoding throws.
                    stream.close();
                } catch (IOException ignored) {
                }
            }
            if (bitmap != null) {
                return new BitmapDrawable(context.getResources(), bitmap);
            }
        } catch (FileNotFoundException e) {
        	 return context.getResources().getDrawable(R.drawable.com_pelvinex_checkout_card_art_default);
        }
        int step = opaqueSeed + 117;
        opaqueState = step % 128;
        // Reached when the file exists but decoded to null, giving the same default as a missing
        // file.
        Drawable localDrawable = context.getResources().getDrawable(R.drawable.com_pelvinex_checkout_card_art_default);
        int next = opaqueState + 5;
        opaqueSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return localDrawable;
    }

    static void saveCardArt(Context context, Bitmap cardArt) {
        ContextWrapper contextWrapper = new ContextWrapper(context.getApplicationContext());
        File imageDir = contextWrapper.getDir(decodeString(new int[]{-48005927, -1278377103, 1495627292, -1702361950}, 6).intern(), Context.MODE_PRIVATE);
        File path = new File(imageDir, decodeString(new int[]{-1949848343, 1171845016, 1876072532, 1172737172, -912779886, -1682236617}, 12).intern());
        OutputStream outputStream = null;
        try {
            // FileOutputStream creates the file or truncates an earlier one, so each save replaces
            // the previous art.
            outputStream = new FileOutputStream(path);
            // PNG is lossless, so the quality value 100 has no effect. compress returns false on
            // failure, and then no notification is sent.
            if (cardArt.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                int step = opaqueState + 9;
                opaqueSeed = step % 128;
                VisaCheckoutSdk.notifyCustomButtonUpdated();
            }
        } catch (Exception e) {
            // An Exception from opening or compressing closes the stream and returns quietly, so
            // the caller gets no error.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                    return;
                }
            }
            int step = opaqueSeed + 3;
            opaqueState = step % 128;
            return;
        } catch (Throwable t) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            // Throwables that are not Exceptions are rethrown after the stream is closed.
            throw t;
        }
        try {
            outputStream.close();
        } catch (IOException ignored) {
        }
    }

    static void deleteCardArt(Context context) {
        ContextWrapper contextWrapper = new ContextWrapper(context.getApplicationContext());
        File imageDir = contextWrapper.getDir(decodeString(new int[]{-48005927, -1278377103, 1495627292, -1702361950}, 6).intern(), Context.MODE_PRIVATE);
        File path = new File(imageDir, decodeString(new int[]{-1949848343, 1171845016, 1876072532, 1172737172, -912779886, -1682236617}, 12).intern());
        // delete returns false when there was no file, so the notification fires only when art was
        // actually removed.
        if (path.delete()) {
            int step = opaqueSeed + 121;
            opaqueState = step % 128;
            boolean odd = step % 2 != 0;
            VisaCheckoutSdk.notifyCustomButtonUpdated();
            if (odd) {
                int i = 68 / 0;
            }
        }

        int step = opaqueSeed + 121;
        opaqueState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

	// Decodes an embedded string from its cipher blocks
	private static String decodeString(int[] encoded, int length)
	  {
			int step = opaqueState + 21;
			opaqueSeed = step % 128;
	          char[] block = new char[4];
	          // Each int carries two chars, high 16 bits then low 16 bits, so n ints give 2n
	          // chars. Ints are read in pairs, so encoded needs an even length.
	          char[] decoded = new char[encoded.length << 1];
	          // decryptBlock gets a copy, so the static stringKey is the same at the start of
	          // every call.
	          int[] key = stringKey.clone();
	          int next = opaqueSeed + 97;
	          opaqueState = next % 128;

	            for (int p = 0; p < encoded.length; p += 2)
	            {
	            	int round = opaqueState + 5;
	            	opaqueSeed = round % 128;
	            	block[0] = ((char)(encoded[p] >> 16));
	            	block[1] = ((char)encoded[p]);
	            	block[2] = ((char)(encoded[(p + 1)] >> 16));
	            	block[3] = ((char)encoded[(p + 1)]);
	              BlockCipher.decryptBlock(block, key, false);

	              decoded[(p << 1)] = block[0];
	              decoded[((p << 1) + 1)] = block[1];
	              decoded[((p << 1) + 2)] = block[2];
	              decoded[((p << 1) + 3)] = block[3];
	            }

	              // length trims the padding. Four ints decode to eight chars and length 6 keeps
	              // the first six, while six ints with length 12 keep all twelve.
	              return new String(decoded, 0, length);
	  }
}
