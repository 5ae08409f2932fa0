package app.common

import app.core.AppContext
import java.util.Date

/** The times the rate prompt waits on: when the app was installed and when the prompt was last put off. */
object PromptTimes {
    val installed: Date
        get() = Date(AppContext.get().let { it.packageManager.getPackageInfo(it.packageName, 0).firstInstallTime })

    /**
     * A value never stored reads as 0, which gives Date(0).
     */
    val lastShown: Date get() = Date(app.data.AdsManager.ratePromptTime.get())
}
