/*
 * R8-merged class name with two roles: C(list, block) is recyclical's RecyclerView.setup (the
 * stand-in in com.afollestad.recyclical); m(cursor, column) is Room's CursorUtil.getColumnIndexOrThrow.
 */
package com.bumptech.glide;

import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.CursorUtil;

import com.afollestad.recyclical.RecyclicalKt;

import kotlin.jvm.functions.Function1;

public final class c_2 {
    public static void C(RecyclerView recyclerView, Function1 block) {
        RecyclicalKt.setup(recyclerView, block);
    }

    public static int m(Cursor cursor, String column) {
        return CursorUtil.getColumnIndexOrThrow(cursor, column);
    }
}
