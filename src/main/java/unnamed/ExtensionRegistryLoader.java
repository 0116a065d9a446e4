/*
 * Looks up the protobuf ExtensionRegistry class once at class load, leaving the field null when it
 * is absent.
 */
package unnamed;

public final class ExtensionRegistryLoader {
  public static final Class<?> extensionRegistryClass;

  static {
    Class<?> cls;
    try {
      cls = Class.forName("com.google.protobuf.ExtensionRegistry");
    } catch (ClassNotFoundException unused) {
      cls = null;
    }
    extensionRegistryClass = cls;
  }
}
