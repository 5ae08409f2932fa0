// Library internals under their R8 names, named only so the library kinds merged into
// app.ui.dispatch.TaggedDispatcher compile; the app never reaches them and they do nothing.
package Q5

class u_2(val collector: P5.e_2, val context: kotlin.coroutines.CoroutineContext) {
    fun n() {}
}
