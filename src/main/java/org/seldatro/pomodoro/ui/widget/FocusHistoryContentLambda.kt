/*
 * Runs the focus history content in two stages, chosen by classId. Stage 0 reads the widget size,
 * keeps only as many stats as fit as columns, and wraps a stage 1 instance in GlanceTheme. Stage 1
 * finds the largest focus time among those stats and passes them to widget.Content.
 */
package org.seldatro.pomodoro.ui.widget

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.CompositionLocalsKt
import androidx.room.RoomDatabaseKt
import org.seldatro.pomodoro.data.Stat

class FocusHistoryContentLambda private constructor(
    private val classId: Int,
    private val stats: List<Stat>,
    private val widget: TimerGlanceWidget,
) : Function2<Any?, Any?, Any?> {
    /**
     * Builds stage 0; only the argument order tells the two public constructors apart.
     */
    constructor(stats: List<Stat>, widget: TimerGlanceWidget) : this(0, stats, widget)

    constructor(widget: TimerGlanceWidget, stats: List<Stat>) : this(1, stats, widget)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as GapComposer
        val changed = p2 as Int
        when (classId) {
            0 -> if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                val size = composer.consume(CompositionLocalsKt.LocalSize) as DpSize
                // Number of 24dp columns that fit once 32dp are taken off the width
                val columns = ((size.width.value - 32.dp.value) / 24).toInt()
                // Example: a 272dp width gives (272 - 32) / 24 = 10, so only the last 10 stats are
                // kept.
                val displayStats = stats.takeLast(columns)
                // Keying the movable group on size means a size change starts a fresh group
                // instead of reusing the old one's state.
                composer.startMovableGroup(1250534123, size)
                RoomDatabaseKt.GlanceTheme(
                    null,
                    Expect_jvmKt.rememberComposableLambda(
                        412023420,
                        FocusHistoryContentLambda(widget, displayStats),
                        composer
                    ), composer, 48
                )
                composer.end(false)
            } else composer.skipToGroupEnd()

            else -> if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                // Largest focus time among the shown stats, or 1 when there are none
                val maxFocusTime = stats.maxByOrNull { it.totalFocusTime() }?.totalFocusTime() ?: 1L
                widget.Content(stats, maxFocusTime, composer, 0)
            } else composer.skipToGroupEnd()
        }
        return Unit
    }
}
