package app.binding

import android.view.View

/** The editor's name for widgets.ButtonBinder. */
object ButtonBinder {
    @JvmStatic
    fun bind(view: View, action: (View) -> Unit) = widgets.ButtonBinder.bind(view, action)
}
