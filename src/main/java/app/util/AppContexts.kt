@file:JvmName("AppContexts")

package app.util

import android.content.Context

/** The application context under another name. */
fun appContext(): Context = app.core.AppContext.get()
