// Stand-in for androidx.databinding:databinding-runtime (not served by the registries here): the
// DataBindingUtil.setContentView that DemoJWPlayer calls. There is no generated binder mapper, so the
// binding class is found by the data-binding naming rule: layout activity_demo_jw ->
// <resource package>.databinding.ActivityDemoJwBinding, bound with its static bind(View).
package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public final class DataBindingUtil {
    private DataBindingUtil() {
    }

    /** Sets the layout as the activity's content and returns its binding, or null when no binding class exists. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View root = content.getChildAt(content.getChildCount() - 1);
        String className = activity.getResources().getResourcePackageName(layoutId) + ".databinding."
                + bindingName(activity.getResources().getResourceEntryName(layoutId));
        try {
            // Any class with a static bind(View) is found by name, whereas the library asks its
            // generated mapper and returns a ViewDataBinding.
            Class<?> type = Class.forName(className, true, activity.getClassLoader());
            return (T) type.getMethod("bind", View.class).invoke(null, root);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not bind " + className, e);
        }
    }

    /** activity_demo_jw -> ActivityDemoJwBinding */
    static String bindingName(String layoutName) {
        StringBuilder name = new StringBuilder();
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return name.append("Binding").toString();
    }
}
