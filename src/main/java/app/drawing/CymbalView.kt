package app.drawing

typealias CymbalView = widget.CymbalView
