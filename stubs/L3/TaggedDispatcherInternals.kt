// Library internals under their R8 names, named only so the library kinds merged into
// app.ui.dispatch.TaggedDispatcher compile; the app never reaches them and they do nothing.
package L3

class d_2 {
    fun t(): Any? = null
}

class a_2(@JvmField val u: android.os.IBinder, @JvmField val v: String)
