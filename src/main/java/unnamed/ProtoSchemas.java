package unnamed;

public final class ProtoSchemas {
    /**
     * fullSchema stays null when that class cannot be loaded, so check it before use. liteSchema
     * is always constructed.
     */
    public static final InstanceSchema fullSchema = nullableFullSchemaInstance();
    public static final InstanceSchema liteSchema = new com.google.android.gms.internal.clearcut.k();

    // Returns null when the full schema class is not on the classpath
    private static InstanceSchema nullableFullSchemaInstance() {
        try {
            return (InstanceSchema) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            return null;
        }
    }
}
