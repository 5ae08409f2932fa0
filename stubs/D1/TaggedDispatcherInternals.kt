// Library internals under their R8 names, named only so the library kinds merged into
// app.ui.dispatch.TaggedDispatcher compile; the app never reaches them and they do nothing.
package D1

class o_2

class k_2(val owner: o_2, val target: Any?)
