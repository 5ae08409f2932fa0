// Library internals under the names the library kinds of app.ui.dispatch.TaggedDispatcher use,
// named only so that file compiles; the app never reaches them and they do nothing.
package D1

class o_2

class k_2(val owner: o_2, val target: Any?)
