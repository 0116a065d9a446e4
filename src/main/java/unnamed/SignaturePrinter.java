/*
 * Builds text for the types in a Java method signature under three preset styles. The styles
 * differ in whether types are shortened, whether parameters are listed and whether modifiers are
 * printed. appendParameters drives appendParameterTypes, which formats each type through
 * formatType. formatType and formatReturnType both end in formatClassName, which recurses on
 * arrays and applies the short-or-long name choice.
 */
package unnamed;

import java.lang.reflect.Modifier;

public class SignaturePrinter {
    // SIGNATURE STYLE
    public static SignaturePrinter SHORT_STYLE;
    /**
     * The presets are built once in the static block. Their fields are public and non-final, so
     * changing one changes the output for every caller of that preset.
     */
    public static SignaturePrinter DEFAULT_STYLE;
    public static SignaturePrinter VERBOSE_STYLE;

    static {
        SHORT_STYLE = new SignaturePrinter();
        SHORT_STYLE.shortTypes = true;
        SHORT_STYLE.showParameters = false;
        SHORT_STYLE.showModifiers = false;
        SHORT_STYLE.shortReturnTypes = true;
        SHORT_STYLE.styleId = 0;
        DEFAULT_STYLE = new SignaturePrinter();
        DEFAULT_STYLE.shortTypes = true;
        DEFAULT_STYLE.showParameters = true;
        DEFAULT_STYLE.showModifiers = false;
        DEFAULT_STYLE.shortReturnTypes = false;
        SHORT_STYLE.styleId = 1;
        VERBOSE_STYLE = new SignaturePrinter();
        VERBOSE_STYLE.shortTypes = false;
        VERBOSE_STYLE.showParameters = true;
        VERBOSE_STYLE.showModifiers = true;
        VERBOSE_STYLE.shortReturnTypes = false;
        VERBOSE_STYLE.styleId = 2;
    }

    /**
     * These instance defaults match DEFAULT_STYLE's flags, so a new instance behaves like that
     * preset.
     */
    public boolean shortTypes = true;
    public int styleId;
    public boolean showParameters = true;
    public boolean showModifiers = false;
    public boolean shortReturnTypes = false;

    public void appendParameters(StringBuffer sb, Class[] parms) {
        // A null array appends nothing at all, not even "()".
        if (parms == null) {
            return;
        }
        if (showParameters == false) {
            // With parameters hidden, an empty list still shows as "()" and any other list as
            // "(..)", so no-argument methods stay distinguishable.
            if (parms.length == 0) {
                sb.append("()");
            } else {
                sb.append("(..)");
            }
            return;
        }
        sb.append("(");
        appendParameterTypes(sb, parms);
        sb.append(")");
    }

    public void appendParameterTypes(StringBuffer sb, Class[] parms) {
        for (int i = 0; i < parms.length; ++i) {
            // A separator goes before every type except the first, giving for example "int,
            // String".
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(formatType(parms[i]));
        }
    }

    public String modifierPrefix(int modifiers) {
        if (showModifiers == false) {
            return "";
        }
        // Modifier.toString lists modifiers in canonical order, so 9 gives "public static". A
        // trailing space is added only when that text is non-empty.
        String modString = Modifier.toString(modifiers);
        if (modString.length() == 0) {
            return "";
        }
        return new StringBuffer().append(modString).append(" ").toString();
    }

    public String formatReturnType(Class c, String name) {
        // name is taken as given rather than from c.getName(), so the caller chooses the text that
        // gets shortened.
        return formatClassName(c, name, shortReturnTypes);
    }

    public String formatType(Class c) {
        return formatClassName(c, c.getName(), shortTypes);
    }

    public String formatClassName(Class c, String name, boolean shortNameFlag) {
        if (c == null) {
            // anonymous inner class.
            return "ANONYMOUS";
        }
        // Arrays recurse on the component type and add "[]" per level, so String[][] under short
        // names becomes "String[][]".
        if (c.isArray()) {
            return new StringBuffer().append(formatClassName(c.getComponentType(),
                    c.getComponentType().getName(), shortNameFlag)).append("[]").toString();
        }
        if (shortNameFlag == false) {
            // The long form only turns '$' into '.', so java.util.Map$Entry gives
            // "java.util.Map.Entry".
            name = name.replace('$', '.');
            return name;
        } else {
            // The short form drops the package first, so java.util.Map$Entry becomes "Map$Entry"
            // and then "Map.Entry".
            int ix = name.lastIndexOf('.');
            if (ix != -1) {
                name = name.substring(ix + 1);
            }
            // Nested class names are shown with '.' instead of '$'.
            name = name.replace('$', '.');
            return name;
        }
    }
}
