/*
 * Glide resource around a Drawable that reports the drawable's runtime class and an estimated byte
 * size; recycle does nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.drawable.DrawableResource;

public final class DrawableResourceWrapper extends DrawableResource<Drawable> {
    public DrawableResourceWrapper(Drawable drawable) {
        super(drawable);
    }

    @Override
    @NonNull
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public int getSize() {
        // Counts 4 bytes per intrinsic pixel, with a floor of 1: a 10×20 drawable gives 800, while
        // width -1 with height 20 gives -80 and is reported as 1.
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
    }
}
