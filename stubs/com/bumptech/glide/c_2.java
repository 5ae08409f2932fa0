/*
 * R8-merged class name; here only its recyclical role: C(list, block) is RecyclerView.setup (the
 * stand-in in com.afollestad.recyclical).
 */
package com.bumptech.glide;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.recyclical.RecyclicalKt;

import kotlin.jvm.functions.Function1;

public final class c_2 {
    public static void C(RecyclerView recyclerView, Function1 block) {
        RecyclicalKt.setup(recyclerView, block);
    }
}
