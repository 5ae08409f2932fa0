package com.bumptech.glide;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.list.DialogListExtKt;

import views.ViewFactory;

/** An R8 bucket of library statics under one name; each member hands on to the real call. */
public final class e_2 {
    private e_2() {
    }

    /** material-dialogs' getListAdapter. */
    public static RecyclerView.Adapter x(MaterialDialog dialog) {
        return DialogListExtKt.getListAdapter(dialog);
    }

    /** material-dialogs' customListAdapter. */
    public static MaterialDialog o(MaterialDialog dialog, RecyclerView.Adapter adapter) {
        return DialogListExtKt.customListAdapter(dialog, adapter, null);
    }

    /** material-dialogs' hasActionButtons. */
    public static boolean A(MaterialDialog dialog) {
        return DialogActionExtKt.hasActionButtons(dialog);
    }

    /** material-dialogs' setActionButtonEnabled for the positive button. */
    public static void O(MaterialDialog dialog, boolean enabled) {
        DialogActionExtKt.setActionButtonEnabled(dialog, WhichButton.POSITIVE, enabled);
    }

    /** The view factory of a context, as the views DSL reads it. */
    public static ViewFactory z(Context context) {
        return ViewFactory.INSTANCE;
    }
}
