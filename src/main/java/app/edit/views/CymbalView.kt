package app.edit.views

typealias CymbalView = widget.CymbalView
