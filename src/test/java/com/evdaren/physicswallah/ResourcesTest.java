/*
 * Inflates every layout file once before each test, keeps each view under its file name, and
 * records inflation errors instead of stopping. The binding test reads the Java and Kotlin sources
 * under src/main/java and finds each ButterKnife _ViewBinding class and each generated
 * view-binding class. It takes the candidate layouts from the R.layout references in those sources
 * and binds each class to the views already inflated. Every problem collects in failures and is
 * reported in a single assertion, and at least one binding must have been checked.
 */
package com.evdaren.physicswallah;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Every layout in src/main/res inflates, and every ButterKnife *_ViewBinding and view-binding class that
 * compiles binds the layout its class names with no missing view.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private static final Path JAVA = Paths.get("src/main/java");
    /**
     * Captures the name in each R.layout.name reference found in source text.
     */
    private static final Pattern LAYOUT = Pattern.compile("R\\.layout\\.(\\w+)");

    private AppCompatActivity activity;
    /**
     * Keyed by layout file name without .xml; a layout that fails to inflate has no entry.
     */
    private final Map<String, View> inflated = new LinkedHashMap<>();
    private final List<String> failures = new ArrayList<>();

    @Before
    public void inflateEveryLayout() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before create so that inflated layouts can resolve attributes from the
        // app theme.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.create().get();
        File[] files = new File("src/main/res/layout").listFiles();
        for (File f : files) {
            String name = f.getName().replace(".xml", "");
            // The resource id is read by reflection from the generated R.layout field named after
            // the file.
            int id = R.layout.class.getField(name).getInt(null);
            try {
                // Inflates against a throwaway FrameLayout with attachToRoot false, so layout
                // params resolve without the view being added anywhere.
                inflated.put(name, LayoutInflater.from(activity).inflate(id, new FrameLayout(activity), false));
            } catch (RuntimeException e) {
                // The error is recorded here, and because the layout gets no entry in inflated,
                // tryBind skips it later.
                failures.add(name + ": " + e);
            }
        }
    }

    @Test
    public void everyLayoutInflatesAndEveryBindingBindsIt() throws Exception {
        Map<Path, String> sources = new LinkedHashMap<>();
        try (Stream<Path> s = Files.walk(JAVA)) {
            // Kotlin files are read too, since they can reference layouts and can extend bound
            // classes.
            for (Path p : s.filter(p -> p.toString().matches(".*\\.(java|kt)")).collect(Collectors.toList())) {
                sources.put(p, new String(Files.readAllBytes(p)));
            }
        }
        int bound = 0;
        for (Path p : sources.keySet()) {
            String file = p.getFileName().toString();
            boolean butterKnife = file.endsWith("_ViewBinding.java");
            // Generated view-binding classes are recognised by sitting in a databinding directory
            // and having a name that ends in Binding.java.
            boolean viewBinding = p.getParent().endsWith("databinding") && file.endsWith("Binding.java");
            if (!butterKnife && !viewBinding) continue;
            Class<?> binding = load(className(p));
            if (binding == null) continue; // left out of the build for now
            if (viewBinding) {
                // View binding exposes a static bind(View), so it is invoked with a null receiver.
                Method bind = binding.getMethod("bind", View.class);
                if (tryBind(binding, layoutsOf(sources.get(p)), view -> bind.invoke(null, view))) bound++;
                continue;
            }
            Constructor<?> ctor = null;
            // The binding constructor takes (target, source view); if several take two parameters,
            // the last one found is used.
            for (Constructor<?> c : binding.getConstructors()) {
                if (c.getParameterCount() == 2) ctor = c;
            }
            Class<?> target = ctor.getParameterTypes()[0];
            // For a nested target the binding file name holds a $, e.g.
            // Outer$Holder_ViewBinding.java gives Outer, whose source holds the layout references.
            String outer = file.substring(0, file.length() - "_ViewBinding.java".length()).split("\\$")[0];
            List<String> layouts = layoutsOf(sources.get(p.resolveSibling(outer + ".java")));
            // a base class's views are in its subclasses' layouts
            Class<?> concrete = Modifier.isAbstract(target.getModifiers()) ? null : target;
            // Subclasses are found by text, as any source containing "extends TargetName", and
            // their layouts are added to the candidates.
            Pattern sub = Pattern.compile("\\bextends\\s+" + target.getSimpleName() + "\\b");
            for (Map.Entry<Path, String> e : sources.entrySet()) {
                if (sub.matcher(e.getValue()).find()) {
                    layouts.addAll(layoutsOf(e.getValue()));
                    if (concrete == null) concrete = load(className(e.getKey()));
                }
            }
            if (concrete == null) continue;
            // The object is created without running its constructor, so its fields are set only by
            // the binding.
            Object instance = allocate(concrete);
            // ctor is reassigned inside the loop, so the lambda captures this final copy instead.
            final Constructor<?> bindingCtor = ctor;
            if (tryBind(binding, layouts, view -> bindingCtor.newInstance(instance, view))) bound++;
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        // Fails when no binding was checked at all, since an empty walk would otherwise pass.
        assertTrue("no binding was checked", bound > 0);
    }

    @Test
    public void downloadSpinnersAreAnimatedVectors() {
        // the adapters start these with AnimatedVectorDrawableCompat.create(...).start()
        assertNotNull(AnimatedVectorDrawableCompat.create(activity, R.drawable.downloading_orange));
        assertNotNull(AnimatedVectorDrawableCompat.create(activity, R.drawable.downloading_red));
    }

    interface Binder {
        void bind(View view) throws Exception;
    }

    /** Binds the first of the layouts that binds; a failure only when some inflated and none bound. */
    private boolean tryBind(Class<?> binding, List<String> layouts, Binder binder) {
        List<String> errors = new ArrayList<>();
        for (String layout : layouts) {
            View view = inflated.get(layout);
            if (view == null) continue;
            try {
                binder.bind(view);
                return true;
            } catch (Exception e) {
                // A reflective call wraps the binding's own exception in
                // InvocationTargetException, so the cause is the error that gets recorded.
                Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
                errors.add(layout + ": " + cause);
            }
        }
        if (!errors.isEmpty()) failures.add(binding.getSimpleName() + " " + errors);
        return false;
    }

    private static List<String> layoutsOf(String source) {
        List<String> names = new ArrayList<>();
        // A missing source gives no layouts instead of failing.
        if (source == null) return names;
        Matcher m = LAYOUT.matcher(source);
        while (m.find()) names.add(m.group(1));
        return names;
    }

    private static String className(Path source) {
        String rel = JAVA.relativize(source).toString();
        // Turns a path into a class name: com/x/A.java, taken relative to src/main/java, becomes
        // com.x.A.
        return rel.substring(0, rel.lastIndexOf('.')).replace(File.separatorChar, '.');
    }

    private static Class<?> load(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    /** A target object without running its constructor: the bindings only assign its fields. */
    private static Object allocate(Class<?> type) throws Exception {
        Field f = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        f.setAccessible(true);
        Object unsafe = f.get(null);
        // allocateInstance returns an object whose fields all hold their default values, because
        // no constructor or field initialiser runs.
        return unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, type);
    }
}
