// Library internals under the names the library kinds of app.ui.dispatch.TaggedDispatcher use,
// named only so that file compiles; the app never reaches them and they do nothing.
package I3

interface h_2 {
    fun accept(client: Any?, taskSource: Any?)
}
