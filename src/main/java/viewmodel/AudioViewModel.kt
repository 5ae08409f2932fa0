package viewmodel

/** Another name of the settings dialog's view model. */
typealias AudioViewModel = editing.EditViewModel
