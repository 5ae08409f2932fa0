// Library internals under the names the library kinds of app.ui.dispatch.TaggedDispatcher use,
// named only so that file compiles; the app never reaches them and they do nothing.
package b4

class e_2 {
    @JvmField val a = Task()

    class Task {
        fun f(result: Any?) {}
    }
}
