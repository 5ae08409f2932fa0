// Library internals under their R8 names, named only so the library kinds merged into
// app.ui.dispatch.TaggedDispatcher compile; the app never reaches them and they do nothing.
package com.bumptech.glide.load.data

interface e_2

class j_2(val assets: android.content.res.AssetManager, val path: String, val kind: Int) : e_2
