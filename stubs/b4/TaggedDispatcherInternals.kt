// Library internals under their R8 names, named only so the library kinds merged into
// app.ui.dispatch.TaggedDispatcher compile; the app never reaches them and they do nothing.
package b4

class e_2 {
    @JvmField val a = Task()

    class Task {
        fun f(result: Any?) {}
    }
}
