// Stand-in for SeeMoreTextView (com.abdulhakeem.seemoretextview, not served by the registries here): a
// TextView that shows its content cut to the maximum length followed by a "more" link, and in full
// followed by a "less" link once expanded; tapping the link toggles.
package com.abdulhakeem.seemoretextview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

public class SeeMoreTextView extends AppCompatTextView {
    private String content = "";
    private int maxLength = 250;
    private boolean expanded;
    private String moreText = "more";
    private String lessText = "less";
    private int linkColor;

    public SeeMoreTextView(Context context) {
        super(context);
        linkColor = getCurrentTextColor();
    }

    public SeeMoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linkColor = getCurrentTextColor();
    }

    public void setTextMaxLength(int maxLength) {
        this.maxLength = maxLength;
        render();
    }

    public void expandText(boolean expanded) {
        this.expanded = expanded;
        render();
    }

    public void setSeeMoreText(String moreText, String lessText) {
        this.moreText = moreText;
        this.lessText = lessText;
        render();
    }

    /** colorRes is a colour resource id. */
    public void setSeeMoreTextColor(int colorRes) {
        linkColor = ContextCompat.getColor(getContext(), colorRes);
        render();
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        render();
    }

    private void render() {
        if (content.length() <= maxLength) {
            setText(content);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(expanded ? content + " " : content.substring(0, maxLength) + "... ");
        int start = text.length();
        text.append(expanded ? lessText : moreText);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                expandText(!expanded);
            }

            @Override
            public void updateDrawState(TextPaint paint) {
                paint.setColor(linkColor);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(text);
    }
}
