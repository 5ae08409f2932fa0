// Library internals under the names the library kinds of app.ui.dispatch.TaggedDispatcher use,
// named only so that file compiles; the app never reaches them and they do nothing.
package S4

class c_2 {
    @JvmField var w: Any? = null
}
