package com.bumptech.glide;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

/** An R8 bucket of library statics under one name; each member hands on to the real call. */
public final class f_2 {
    private f_2() {
    }

    /** ContextCompat.getColor. */
    public static int l(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /** Called right after a view is added to its parent; the views DSL needs nothing more. */
    public static void t(ViewGroup parent, View child) {
    }
}
