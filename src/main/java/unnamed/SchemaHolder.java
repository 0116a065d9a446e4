package unnamed;

/**
 * Holds the full and lite map field schema instances.
 */
public final class SchemaHolder {

  /**
   * Full runtime schema, constructed reflectively; {@code null} when it cannot be loaded.
   */
  public static final com.google.protobuf.o fullSchema = loadFullSchema();

  /** The instance for lite runtime schemas. */
  public static final com.google.protobuf.o liteSchema = new com.google.protobuf.p();

  /**
   * Any failure to find or construct the class yields null, so callers must check fullSchema
   * before using it.
   */
  private static com.google.protobuf.o loadFullSchema() {
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.MapFieldSchemaFull");
      // The class is loaded by name, so no compile-time dependency on it exists.
      return (com.google.protobuf.o) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
