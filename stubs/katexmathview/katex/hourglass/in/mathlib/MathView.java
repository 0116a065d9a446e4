// Stand-in for the KaTeX MathView (katex.hourglass.in.mathlib, not served by the registries here): a
// WebView that shows the text it is given as an HTML page in its text colour. The KaTeX renderer is not
// rebuilt, so $...$ math shows as written.
package katex.hourglass.in.mathlib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MathView extends WebView {
    private String displayText = "";
    private int textColor = Color.BLACK;

    public MathView(Context context) {
        super(context);
    }

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayText(String text) {
        displayText = text == null ? "" : text;
        render();
    }

    public void setTextColor(int color) {
        textColor = color;
        render();
    }

    private void render() {
        String css = String.format("body{margin:0;color:#%06X;}", textColor & 0xFFFFFF);
        loadDataWithBaseURL(null, "<html><head><style>" + css + "</style></head><body>" + displayText
                + "</body></html>", "text/html", "utf-8", null);
    }
}
