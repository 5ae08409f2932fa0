package text;

import kotlin.text.StringsKt;

/** Kotlin's string helpers under the name the code uses: String.plus, and CharSequence.contains(other, ignoreCase). */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
