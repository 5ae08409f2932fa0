/*
 * Creates Handlers whose messages are posted as asynchronous, choosing how to build them by SDK
 * level; the companion init builds one for the main looper when the class loads.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

abstract class MainThreadHandler {

    companion object {
        init {
            // Built once for the main looper; a failure while building it is swallowed
            runCatching {
                HandlerWrapper(Looper.getMainLooper().createMainHandler(), false)
            }
        }

        @Volatile
        private var choreographer: Choreographer? = null

        @JvmStatic
        fun Looper.createMainHandler(): Handler = when {
            // From API 28 the static createAsync factory is looked up by reflection and invoked
            // with a null receiver.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ->
                Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, this) as Handler

            else -> createAsyncHandlerOld(this)
        }

        private fun createAsyncHandlerOld(
            looper: Looper
        ): Handler = try {
            // Below API 28 the true argument of this three-parameter constructor asks for
            // asynchronous messages.
            Handler::class.java
                .getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            ).newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            // Without that constructor, the handler falls back to ordinary synchronous delivery.
            Handler(looper)
        }
    }

}
