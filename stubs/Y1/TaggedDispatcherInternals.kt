// Library internals under the names the library kinds of app.ui.dispatch.TaggedDispatcher use,
// named only so that file compiles; the app never reaches them and they do nothing.
package Y1

interface a_2 {
    fun f(uri: android.net.Uri, projection: Array<String>, selectionArgs: Array<String>): android.database.Cursor?
    fun close()
}
