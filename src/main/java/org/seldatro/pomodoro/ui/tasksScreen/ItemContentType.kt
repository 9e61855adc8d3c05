package org.seldatro.pomodoro.ui.tasksScreen

class ItemContentType(private val kind: Int, private val items: List<*>) : ((Int) -> Any?) {
    override fun invoke(index: Int): Any? {
        // index must be a valid position in items; any other value throws
        // IndexOutOfBoundsException.
        val item = items[index]
        // Only the stats grid tells spacer cells apart; the other lists have no content type
        return if (kind == 9) (if (item == null) "spacer" else "cell") else null
    }
}
