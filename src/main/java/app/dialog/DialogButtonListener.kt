/*
 * Answers a dialog button press; the dialog must be an AlertDialog or the cast throws, and its
 * dismiss listener is cleared before the host's stored callback is notified.
 */
package app.dialog

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.ads.AdRequestBuilder

class DialogButtonListener(private val host: AdRequestBuilder) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, button: Int) {
        (dialog as AlertDialog).setOnDismissListener(null)
        // Report a positive result once, then drop the pending callback
        val callback = host.pendingCallback as ResultCallback?
        callback?.onResult(true)
        host.pendingCallback = null
    }
}
