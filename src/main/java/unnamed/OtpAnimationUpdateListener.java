/*
 * Animates the last-character text size of an OtpEditText: each frame copies the animator's float
 * into mLastCharPaint and redraws the view.
 */
package unnamed;

import android.animation.ValueAnimator;

import easypay.widget.OtpEditText;

public class OtpAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final OtpEditText mOtpEditText;

    public OtpAnimationUpdateListener(OtpEditText otpEditText) {
        mOtpEditText = otpEditText;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator anim) {

        // The animator must produce Float values, or this cast fails.
        float animatedValue = (float) anim.getAnimatedValue();

        mOtpEditText.mLastCharPaint.setTextSize(animatedValue);
        mOtpEditText.invalidate();
    }
}
