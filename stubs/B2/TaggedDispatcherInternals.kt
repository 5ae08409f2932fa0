// Library internals under their R8 names, named only so the library kinds merged into
// app.ui.dispatch.TaggedDispatcher compile; the app never reaches them and they do nothing.
package B2

class s_2 {
    @JvmField var v: Any? = null
    @JvmField var w: Any? = null
}
