// Library internals under the names the library kinds of app.ui.dispatch.TaggedDispatcher use,
// named only so that file compiles; the app never reaches them and they do nothing.
package H1

interface q_2 {
    fun n(factory: v_2): p_2
    fun q()
}

interface a_2 {
    fun p(manager: android.content.res.AssetManager, path: String): com.bumptech.glide.load.data.e_2
}

interface p_2

class v_2

class b_2(val assets: android.content.res.AssetManager, val kind: Int, val factory: a_2) : p_2
