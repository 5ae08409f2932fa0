package app.util

/** Thin aliases of the collection calls EditFragment makes. */
object ListUtils {
    @JvmStatic
    fun <T> take(count: Int, list: List<T>) = list.take(count)

    @JvmStatic
    fun <T> toItems(list: List<T>) = list.toMutableList()
}
