// Library internals under the names the library kinds of app.ui.dispatch.TaggedDispatcher use,
// named only so that file compiles; the app never reaches them and they do nothing.
package E4

interface c_2 {
    fun l()
}

interface f_2
