// Library internals under the names the library kinds of app.ui.dispatch.TaggedDispatcher use,
// named only so that file compiles; the app never reaches them and they do nothing.
package P5

interface d_2 {
    suspend fun r(collector: e_2)
}

interface e_2
