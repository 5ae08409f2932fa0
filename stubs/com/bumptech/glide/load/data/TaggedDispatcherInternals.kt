// Library internals under the names the library kinds of app.ui.dispatch.TaggedDispatcher use,
// named only so that file compiles; the app never reaches them and they do nothing.
package com.bumptech.glide.load.data

interface e_2

class j_2(val assets: android.content.res.AssetManager, val path: String, val kind: Int) : e_2
