/*
 * Holds a MaterialButton's style state, such as tint, insets, stroke, ripple and shape, and finds
 * the shape drawables inside layerDrawable by layer index. setShapeAppearanceModel and
 * updateStroke push that state into whichever drawables exist, so both skip any layer not yet
 * built. On Lollipop and later, layer 0 is an InsetDrawable wrapping a LayerDrawable with the
 * surface-stroke shape at index 0 and the inner shape at index 1. Before Lollipop, those two
 * shapes sit directly at 0 and 1.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MaterialButtonHelper {
    /**
     * Chooses which layer layout getShapeDrawable expects, computed once when the class loads.
     */
    public static final boolean LOLLIPOP_OR_LATER = (Build.VERSION.SDK_INT >= 21);
    @Nullable
    public PorterDuff.Mode backgroundTintMode;
    @Nullable
    public ColorStateList backgroundTint;
    public boolean checkable;
    public boolean drawSurfaceColorStroke = false;
    public int cornerRadius;
    public boolean elevationEnabled = false;
    public final MaterialButton materialButton;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    /**
     * While this is null or too short, getShapeable and getShapeDrawable return null, and the
     * update methods then change nothing in the drawables.
     */
    public LayerDrawable layerDrawable;
    @Nullable
    public ColorStateList rippleColor;
    @Nullable
    public Drawable rippleDrawable;
    public boolean rippleEnabled = false;
    @NonNull
    public ShapeAppearanceModel shapeAppearance;
    @Nullable
    public ColorStateList strokeColor;
    public int strokeWidth;

    public MaterialButtonHelper(MaterialButton materialButton, @NonNull ShapeAppearanceModel shapeAppearanceModel) {
        this.materialButton = materialButton;
        this.shapeAppearance = shapeAppearanceModel;
    }

    @Nullable
    public Shapeable getShapeable() {
        LayerDrawable layerDrawable = this.layerDrawable;
        // With exactly two layers the shapeable is at index 1, and with three or more it is at
        // index 2. For example, a three-layer drawable returns getDrawable(2); fewer than two
        // layers gives null.
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        return this.layerDrawable.getNumberOfLayers() > 2 ? (Shapeable) this.layerDrawable.getDrawable(2) : (Shapeable) this.layerDrawable.getDrawable(1);
    }

    @Nullable
    public MaterialShapeDrawable getInnerShapeDrawable() {
        return getShapeDrawable(false);
    }

    @Nullable
    public final MaterialShapeDrawable getShapeDrawable(boolean z) {
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        if (LOLLIPOP_OR_LATER) {
            // Unwraps the InsetDrawable at layer 0 to reach the nested LayerDrawable that holds
            // both shapes.
            LayerDrawable layerDrawable2 = (LayerDrawable) ((InsetDrawable) this.layerDrawable.getDrawable(0)).getDrawable();
            return (MaterialShapeDrawable) layerDrawable2.getDrawable(!z ? 1 : 0);
        }
        LayerDrawable layerDrawable3 = this.layerDrawable;
        return (MaterialShapeDrawable) layerDrawable3.getDrawable(!z ? 1 : 0);
    }

    @Nullable
    public final MaterialShapeDrawable getSurfaceColorStrokeDrawable() {
        return getShapeDrawable(true);
    }

    public void setShapeAppearanceModel(@NonNull ShapeAppearanceModel shapeAppearanceModel) {
        // The model is stored first, so it is kept even when no drawable exists yet to receive it.
        this.shapeAppearance = shapeAppearanceModel;
        if (getInnerShapeDrawable() != null) {
            getInnerShapeDrawable().setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getSurfaceColorStrokeDrawable() != null) {
            getSurfaceColorStrokeDrawable().setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (getShapeable() != null) {
            getShapeable().setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public final void updateStroke() {
        MaterialShapeDrawable shapeDrawable = getInnerShapeDrawable();
        MaterialShapeDrawable surfaceStrokeDrawable = getSurfaceColorStrokeDrawable();
        // The surface-stroke drawable is updated only when the inner shape exists. It gets the
        // same width, colored with the theme's colorSurface when drawSurfaceColorStroke is set, or
        // 0 (transparent) otherwise.
        if (shapeDrawable != null) {
            shapeDrawable.setStroke(strokeWidth, strokeColor);
            if (surfaceStrokeDrawable != null) {
                surfaceStrokeDrawable.setStroke(strokeWidth, drawSurfaceColorStroke ? MaterialColors.getColor(materialButton, R.attr.colorSurface) : 0);
            }
        }
    }
}
