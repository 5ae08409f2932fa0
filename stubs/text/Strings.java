package text;

import kotlin.text.StringsKt;

/** Thin alias of Kotlin's string helpers: {@code contains} is CharSequence.contains(other, ignoreCase). */
public final class Strings {
    private Strings() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
