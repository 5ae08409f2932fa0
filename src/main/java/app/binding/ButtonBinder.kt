package app.binding

import android.view.View

object ButtonBinder {
    /** Runs the action with the view on each click. */
    @JvmStatic
    fun bind(view: View, action: (View) -> Unit) = view.setOnClickListener { action(it) }
}
