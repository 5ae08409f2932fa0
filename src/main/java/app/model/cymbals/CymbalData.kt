package app.model.cymbals

import kotlinx.serialization.Serializable

/**
 * One pad of a drum set: a row of the `cymbals` table (columns resourceId, name, assetName,
 * drawableRes, width, height, positionX, positionY, index, volume, pitch, evviTra, in the
 * constructor's order) and an entry of a set's `.drum` file.
 */
@Serializable
data class CymbalData(
    @JvmField var id: Int,
    @JvmField var soundName: String,
    @JvmField var soundPath: String,
    @JvmField var soundId: Int,
    @JvmField var width: Int,
    @JvmField var height: Int,
    @JvmField var x: Int,
    @JvmField var y: Int,
    @JvmField var index: Int,
    @JvmField var volume: Float,
    @JvmField var pitch: Float,
    @JvmField var evviTra: String,
) {
    // Other names the editor and settings code use for the same columns.
    var label: String
        get() = soundName
        set(value) { soundName = value }
    /**
     * resId and soundId are one field; a write through either shows in both.
     */
    var resId: Int
        get() = soundId
        set(value) { soundId = value }
    /**
     * zOrder, index and log all read the same field; log is read-only.
     */
    var zOrder: Int
        get() = index
        set(value) { index = value }
    val log: Int get() = index
}
