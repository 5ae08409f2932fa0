package app.util

import app.model.cymbals.Cymbal
import app.model.cymbals.CymbalData

/** A pad of the built-in kit as a pad of the "Default" drum set. */
fun Cymbal.toCymbalData() = CymbalData(resourceId, name, assetName, dRes, width, height, posX, posY, index, volume, pitch, "Default")

/** A pad of the kit first shown on the play screen as a pad of the built-in kit. */
fun CymbalData.toCymbal() = Cymbal(id, soundId, soundPath, width, height, x, y, index, soundName, volume, pitch)
