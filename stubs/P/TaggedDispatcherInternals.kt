// Library internals under their R8 names, named only so the library kinds merged into
// app.ui.dispatch.TaggedDispatcher compile; the app never reaches them and they do nothing.
package P

interface c_2 {
    fun d(): f_2
    fun e(extras: android.os.Bundle?)
    fun g(uri: android.net.Uri?)
    fun t(flags: Int)
}

class f_2(val compat: Any?)
