// Library internals under the names the library kinds of app.ui.dispatch.TaggedDispatcher use,
// named only so that file compiles; the app never reaches them and they do nothing.
package Q1

interface l_2 {
    fun o(): Any?
}

class j_2

class t_2
