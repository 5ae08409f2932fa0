package app.ui.dialogs

typealias DialogBuilder = com.afollestad.materialdialogs.MaterialDialog
