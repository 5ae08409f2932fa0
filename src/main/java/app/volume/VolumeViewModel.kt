package app.volume

/** The settings dialog's name for its view model. */
typealias VolumeViewModel = editing.EditViewModel
