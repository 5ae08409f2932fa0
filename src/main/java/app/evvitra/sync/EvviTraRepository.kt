package app.evvitra.sync

import android.content.Context
import app.model.cymbals.CymbalDao
import app.model.cymbals.CymbalData
import app.model.cymbals.DefaultEvviTraDao
import app.prefs.Settings
import app.sounds.CymbalSounds
import app.sounds.SoundFiles
import app.util.appContext
import app.util.toCymbalData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.io.ObjectOutputStream

@OptIn(ExperimentalCoroutinesApi::class)
class EvviTraRepository(
    val cymbalDao: CymbalDao,
    val defaultEvviTraDao: DefaultEvviTraDao,
) {

    // Name of the current drum set; also the key of its saved file.
    val keyState = MutableStateFlow(Settings.currentEvviTra)

    // Cymbals of the current drum set, queried again whenever it changes.
    val cymbals = keyState.flatMapLatest { evviTra -> cymbalDao.getCymbals(evviTra) }

    suspend fun loadEvviTraNames(): List<String> {
        val results = mutableListOf<String>()
        for (layout in cymbalDao.getEvviTraNames()) {
            // "Default" is excluded, so the names returned are only user drum sets.
            if (layout != "Default") results.add(layout)
        }
        return results
    }

    suspend fun selectEvviTra(list: ArrayList<CymbalData>) {
        cymbalDao.insertAll(list)
        // first() throws NoSuchElementException on an empty list, after the rows have already been
        // inserted.
        val name = list.first().evviTra
        keyState.value = name
        Settings.currentEvviTra = name
    }

    suspend fun loadCymbalsForType(cymbalType: CymbalType) {
        val defaults = defaultEvviTraDao.getAll()
        val results = if (cymbalType == CymbalType.Rock) {
            defaults.map { it.toCymbalData() }
        } else {
            val sounds = if (Settings.usePrimarySounds) CymbalSounds.primarySounds else CymbalSounds.alternateSounds
            defaults.map { defaultCymbal ->
                if (defaultCymbal.id in CymbalSounds.replaceableIds) {
                    // Replace the leading word of the sound name with the chosen cymbal type.
                    val soundName = Regex("^.*? ").replace(defaultCymbal.soundName, cymbalType.name + " ")
                    // Throws NoSuchElementException if the chosen sound set has no entry with the
                    // rewritten name.
                    val sound = sounds.first { it.name == soundName }
                    val soundPath = SoundFiles.pathFor(sound.name)
                    defaultCymbal.toCymbalData().copy(soundName = soundName, soundPath = soundPath, soundId = sound.resId)
                } else {
                    defaultCymbal.toCymbalData()
                }
            }
        }
        // Replaces only the "Default" rows and then clears that set's "_is3dOn" preference.
        cymbalDao.replaceEvviTra("Default", results)
        Settings.preferences.edit().remove("Default" + "_is3dOn").apply()
    }

    suspend fun saveEvviTra(list: ArrayList<CymbalData>) {
        // Rows are stored under the current key. The file below is named after the first cymbal's
        // evviTra, so the two can differ.
        cymbalDao.replaceEvviTra(keyState.value, list)
        try {
            val key = list.first().evviTra
            val json = Json.encodeToString<List<CymbalData>>(list)
            val fileStream = appContext().openFileOutput(key + ".drum", Context.MODE_PRIVATE)
            val objectStream = ObjectOutputStream(fileStream)
            // Writes the JSON text as one serialized String object. Any failure, including an
            // empty list, is ignored, and the database write stays in place.
            objectStream.writeObject(json)
            objectStream.close()
            fileStream.close()
        } catch (e: Exception) {
        }
    }
}

/** Makes the named drum set the current one. */
fun MutableStateFlow<String>.updateKeyState(name: String) {
    value = name
}
