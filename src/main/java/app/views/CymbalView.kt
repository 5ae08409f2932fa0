package app.views

typealias CymbalView = widget.CymbalView
