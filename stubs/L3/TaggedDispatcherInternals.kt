// Library internals under the names the library kinds of app.ui.dispatch.TaggedDispatcher use,
// named only so that file compiles; the app never reaches them and they do nothing.
package L3

class d_2 {
    fun t(): Any? = null
}

class a_2(@JvmField val u: android.os.IBinder, @JvmField val v: String)
