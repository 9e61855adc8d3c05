package org.seldatro.pomodoro.ui.statsScreen

/** Content keys for the stats entries; kind 1 is the fallback for unknown screens. */
class ScreenKeyMapper(private val kind: Int) : Function1<Any, Any> {

    /**
     * Kinds 0, 2, 3 and 4 key an entry by toString, so screens with equal strings share a content
     * key.
     */
    override fun invoke(screen: Any): Any = when (kind) {
        0 -> screen.toString()
        1 -> throw IllegalStateException("Unknown screen $screen")
        2 -> screen.toString()
        3 -> screen.toString()
        else -> screen.toString()
    }

    /**
     * Shared instances, so every composition registers the same key functions.
     */
    companion object {
        val main = ScreenKeyMapper(0)
        val fallback = ScreenKeyMapper(1)
        val lastWeek = ScreenKeyMapper(2)
        val lastMonth = ScreenKeyMapper(3)
        val lastYear = ScreenKeyMapper(4)
    }
}
