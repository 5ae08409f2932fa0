package app.dialogs

/** The name EditClickHandler gives material-dialogs' MaterialDialog (served). */
typealias InputDialog = com.afollestad.materialdialogs.MaterialDialog
