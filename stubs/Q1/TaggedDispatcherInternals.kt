// Library internals under their R8 names, named only so the library kinds merged into
// app.ui.dispatch.TaggedDispatcher compile; the app never reaches them and they do nothing.
package Q1

interface l_2 {
    fun o(): Any?
}

class j_2

class t_2
