// Library internals under the names the library kinds of app.ui.dispatch.TaggedDispatcher use,
// named only so that file compiles; the app never reaches them and they do nothing.
package L

interface b_2 {
    fun c(view: android.view.View): Boolean
}
