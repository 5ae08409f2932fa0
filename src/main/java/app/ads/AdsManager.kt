package app.ads

import status.AdStatus

/** The preferences under the name the editor reads the kit choice by: [status] is unlocked while kit A is chosen. */
object AdsManager {
    /**
     * Built once, on first use of the object, around the stored kit choice.
     */
    val status = AdStatus(app.data.AdsManager.alternateKit)
}
