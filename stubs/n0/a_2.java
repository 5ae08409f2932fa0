package n0;

/** A string-template helper under its R8 name: {@code k} appends a value and a suffix and returns the text. */
public final class a_2 {
    private a_2() {
    }

    public static String k(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
