package com.google.android.gms.internal.ads;

/** An R8-merged bucket; here only its string-template role: {@code o} appends a number and a suffix and returns the text. */
public final class rr {
    private rr() {
    }

    public static String o(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
