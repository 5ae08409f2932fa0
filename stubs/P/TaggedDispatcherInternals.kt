// Library internals under the names the library kinds of app.ui.dispatch.TaggedDispatcher use,
// named only so that file compiles; the app never reaches them and they do nothing.
package P

interface c_2 {
    fun d(): f_2
    fun e(extras: android.os.Bundle?)
    fun g(uri: android.net.Uri?)
    fun t(flags: Int)
}

class f_2(val compat: Any?)
