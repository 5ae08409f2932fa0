package app.evvitra.sync

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import kotlin.jvm.internal.Ref

/** The custom-set chooser's choice: keeps the chosen name for the positive button and enables it. */
class EvviTraSelection(val selection: Ref.ObjectRef<Any?>, val dialog: MaterialDialog) : (MaterialDialog, Int, CharSequence) -> Unit {
    override fun invoke(d: MaterialDialog, index: Int, text: CharSequence) {
        // Stored before the button is enabled, so the positive handler reads this pick.
        selection.element = text.toString()
        dialog.setActionButtonEnabled(WhichButton.POSITIVE, true)
    }
}
