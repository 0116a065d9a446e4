package unnamed;

public final class DownloadKeyFactory {
    // a followed by b: "exercise" and "t1" give "exerciset1".
    public static String concat(String a, String b) {
        return new StringBuilder().append(a).append(b).toString();
    }

    public static String create(String a, String b) {
        return concat(a, b);
    }

    public static String buildKey(String a, String b) {
        return concat(a, b);
    }

    public static String createKey(String a, String b) {
        return concat(a, b);
    }
}
