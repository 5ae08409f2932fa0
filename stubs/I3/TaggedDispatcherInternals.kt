// Library internals under their R8 names, named only so the library kinds merged into
// app.ui.dispatch.TaggedDispatcher compile; the app never reaches them and they do nothing.
package I3

interface h_2 {
    fun accept(client: Any?, taskSource: Any?)
}
