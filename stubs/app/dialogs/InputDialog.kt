package app.dialogs

typealias InputDialog = com.afollestad.materialdialogs.MaterialDialog
