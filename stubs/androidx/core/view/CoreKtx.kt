package androidx.core.view

import android.view.View
import android.view.ViewGroup

/*
 * The two core-ktx view extensions the editor calls (core-ktx is not served; core is): forEach
 * over a ViewGroup's children, and doOnLayout, which runs once the view is laid out.
 */

inline fun ViewGroup.forEach(action: (View) -> Unit) {
    for (index in 0 until childCount) action(getChildAt(index))
}

inline fun View.doOnLayout(crossinline action: (View) -> Unit) {
    if (isLaidOut && !isLayoutRequested) {
        action(this)
    } else {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(view: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                view.removeOnLayoutChangeListener(this)
                action(view)
            }
        })
    }
}
