package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

// Lazily yields the view itself, followed by its children when it is a view group
fun viewAndChildren(view: View): Sequence<View> = sequence {
    yield(view)
    if (view is ViewGroup) {
        // Only direct children are yielded, not deeper descendants.
        yieldAll(view.children)
    }
}
