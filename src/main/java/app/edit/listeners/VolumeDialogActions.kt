package app.edit.listeners

/** The settings dialog's name for its actions, EditActionHandler. */
typealias VolumeDialogActions = EditActionHandler
