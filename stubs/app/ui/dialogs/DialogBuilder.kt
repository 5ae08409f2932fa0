package app.ui.dialogs

/** The name EditButtonHandler gives material-dialogs' MaterialDialog (served). */
typealias DialogBuilder = com.afollestad.materialdialogs.MaterialDialog
