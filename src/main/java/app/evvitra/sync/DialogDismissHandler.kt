package app.evvitra.sync

import com.afollestad.materialdialogs.MaterialDialog
import com.drabetor.edit.ui.edit.EditActivity

/** The drum-set dialogs' dismiss listener (kinds 3 and 4): the editor goes back to full screen. */
class DialogDismissHandler(val activity: EditActivity, val kind: Int) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        // The same flags ImmersiveModeListener applies, so both leave the screen alike.
        activity.window.decorView.systemUiVisibility = 5894
    }
}
