/*
 * Stand-in for material-dialogs' lifecycle module (not served): lifecycleOwner(owner) dismisses
 * the dialog when the owner is destroyed.
 */
package com.afollestad.materialdialogs.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog

fun MaterialDialog.lifecycleOwner(owner: LifecycleOwner): MaterialDialog {
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            dismiss()
        }
    })
    return this
}
