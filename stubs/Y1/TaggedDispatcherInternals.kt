// Library internals under their R8 names, named only so the library kinds merged into
// app.ui.dispatch.TaggedDispatcher compile; the app never reaches them and they do nothing.
package Y1

interface a_2 {
    fun f(uri: android.net.Uri, projection: Array<String>, selectionArgs: Array<String>): android.database.Cursor?
    fun close()
}
