/*
 * Gathers lowercase text from a view tree and checks it for keywords. collectText walks
 * depth-first: it skips EditText views, keeps short non-empty TextView text and recurses into the
 * children of any other view. containsAny reports whether any collected string contains any
 * keyword.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.appevents.codeless.internal.ViewHierarchy;

import java.util.ArrayList;
import java.util.List;

public final class ViewTextCollector {

    public static List<String> collectText(View view) {

        List<String> texts = new ArrayList<>();

        // EditText extends TextView, so it must be tested first or typed input would be collected.
        if (view instanceof EditText) {
            return texts;
        }

        if (view instanceof TextView) {

            String text = ((TextView) view)
                    .getText()
                    .toString();

            // Lengths 1 to 99 are kept; 100 or more are dropped.
            if (!text.isEmpty() &&
                    text.length() < 100) {

                // Lowercased with the default locale, so keywords must be lowercase to match.
                texts.add(
                        text.toLowerCase()
                );
            }

            return texts;
        }

        List<View> children =
                ViewHierarchy.getChildrenOfView(view);

        for (View child : children) {

            texts.addAll(
                    collectText(child)
            );
        }

        return texts;
    }

    public static boolean containsAny(
            List<String> texts,
            List<String> keywords) {

        for (String text : texts) {

            for (String keyword : keywords) {

                if (text.contains(keyword)) {

                    return true;
                }
            }
        }

        return false;
    }
}
