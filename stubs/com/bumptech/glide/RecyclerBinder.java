/*
 * Another name of RecyclerView.setup (the recyclical stand-in in com.afollestad.recyclical).
 */
package com.bumptech.glide;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.recyclical.RecyclicalKt;

import kotlin.jvm.functions.Function1;

public final class RecyclerBinder {
    private RecyclerBinder() {
    }

    public static void bind(RecyclerView recyclerView, Function1 block) {
        RecyclicalKt.setup(recyclerView, block);
    }
}
