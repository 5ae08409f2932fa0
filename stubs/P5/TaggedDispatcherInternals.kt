// Library internals under their R8 names, named only so the library kinds merged into
// app.ui.dispatch.TaggedDispatcher compile; the app never reaches them and they do nothing.
package P5

interface d_2 {
    suspend fun r(collector: e_2)
}

interface e_2
