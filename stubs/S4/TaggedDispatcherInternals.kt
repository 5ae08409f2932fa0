// Library internals under their R8 names, named only so the library kinds merged into
// app.ui.dispatch.TaggedDispatcher compile; the app never reaches them and they do nothing.
package S4

class c_2 {
    @JvmField var w: Any? = null
}
