/*
 * Contract for a pool that hands out and takes back Bitmap objects by size and config, with
 * helpers that describe bitmaps for logging.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapPool {
    @Nullable
    Bitmap get(int width, int height, Bitmap.Config config);

    int getSize(Bitmap bitmap);

    String logBitmap(int width, int height, Bitmap.Config config);

    String logBitmap(Bitmap bitmap);

    void put(Bitmap bitmap);

    @Nullable
    Bitmap removeLast();
}
