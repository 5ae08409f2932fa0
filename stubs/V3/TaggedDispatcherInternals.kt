// Library internals under the names the library kinds of app.ui.dispatch.TaggedDispatcher use,
// named only so that file compiles; the app never reaches them and they do nothing.
package V3

interface L_2 {
    fun a_4(): Any?
}

interface N_2 : L_2

interface M_2 {
    fun b(value: h_2)
}

class h_2

class b_2 {
    @JvmField var t: Any? = null
}

class c_2(val holder: b_2)

object y_2 {
    @JvmField var b: Any? = null
}

object z_2 {
    @JvmStatic fun c(instance: Any?) {}
}

class k_2(val owner: Any?, val instance: Any?)

class Q_2 {
    @JvmField val e = Any()
    @JvmField var g = false
}
