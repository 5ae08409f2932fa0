// Library internals under the names the library kinds of app.ui.dispatch.TaggedDispatcher use,
// named only so that file compiles; the app never reaches them and they do nothing.
package Q5

class u_2(val collector: P5.e_2, val context: kotlin.coroutines.CoroutineContext) {
    fun n() {}
}
