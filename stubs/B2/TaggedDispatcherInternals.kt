// Library internals under the names the library kinds of app.ui.dispatch.TaggedDispatcher use,
// named only so that file compiles; the app never reaches them and they do nothing.
package B2

class s_2 {
    @JvmField var v: Any? = null
    @JvmField var w: Any? = null
}
