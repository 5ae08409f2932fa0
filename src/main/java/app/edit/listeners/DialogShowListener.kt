/*
 * Once its dialog is shown, clears window flag bit 8 on a dialog fragment's window and then pushes
 * the changed attributes to the window manager so the change takes effect. The constructor's mode
 * decides which class the owner is cast to: 0 means PlayOptionsDialog, 1 means
 * VolumeDialogFragment, and any other value means PromoDialogFragment. All three branches run the
 * same steps and ignore an IllegalStateException.
 */
package app.edit.listeners

import android.content.DialogInterface
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.promo.PromoDialogFragment
import android.content.Context

class DialogShowListener(
    val owner: DialogFragment,
    val mode: Int
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        when (mode) {
            0 -> {
                val b = owner as PlayOptionsDialog
                try {
                    b.dialog?.window?.clearFlags(8)
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached, and the catch below ignores it, so the layout update is skipped.
                    b.dialog?.window?.let { (b.requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager).updateViewLayout(it.decorView, it.attributes) }
                } catch (e: IllegalStateException) {}
            }
            1 -> {
                val b = owner as VolumeDialogFragment
                try {
                    b.dialog?.window?.clearFlags(8)
                    b.dialog?.window?.let { (b.requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager).updateViewLayout(it.decorView, it.attributes) }
                } catch (e: IllegalStateException) {}
            }
            else -> {
                val b = owner as PromoDialogFragment
                try {
                    b.dialog?.window?.clearFlags(8)
                    b.dialog?.window?.let { (b.requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager).updateViewLayout(it.decorView, it.attributes) }
                } catch (e: IllegalStateException) {}
            }
        }
    }
}
