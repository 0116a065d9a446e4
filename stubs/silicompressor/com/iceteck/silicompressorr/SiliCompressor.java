// Stand-in for com.iceteck.silicompressorr:silicompressor (not served by the registries here):
// getCompressBitmap decodes the image file scaled down so that its longer side is at most MAX_SIDE
// pixels (smaller images keep their size).
package com.iceteck.silicompressorr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

public class SiliCompressor {
    static final int MAX_SIDE = 1024;

    private SiliCompressor() {
    }

    public static SiliCompressor with(Context context) {
        return new SiliCompressor();
    }

    public Bitmap getCompressBitmap(String imagePath) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int longer = Math.max(options.outWidth, options.outHeight);
        if (longer <= 0) {
            throw new IOException("Not an image: " + imagePath);
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (longer / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded = BitmapFactory.decodeFile(imagePath, options);
        if (decoded == null) {
            throw new IOException("Could not decode " + imagePath);
        }
        float scale = Math.min(1f, MAX_SIDE / (float) Math.max(decoded.getWidth(), decoded.getHeight()));
        if (scale == 1f) {
            return decoded;
        }
        return Bitmap.createScaledBitmap(decoded, Math.round(decoded.getWidth() * scale),
                Math.round(decoded.getHeight() * scale), true);
    }
}
