/*
 * Emits one row of bars: each stat in the chunk gets a Box holding a FocusHistoryBarLambda. Every
 * bar but the chart's final one gets a trailing gap.
 */
package org.seldatro.pomodoro.ui.widget

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.glance.GlanceModifier
import androidx.glance.layout.BoxKt
import androidx.room.RoomDatabaseKt
import org.seldatro.pomodoro.data.Stat

/**
 * items is this row's chunk and index is its position among the chunks, so index * 10 + i maps a
 * bar back to its place in allStats.
 */
class FocusHistoryRowBoxesLambda(
    private val items: List<Stat>,
    private val index: Int,
    private val allStats: List<Stat>,
    private val maxFocusTime: Long,
    private val highlighted: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as GapComposer
        for (i in items.indices) {
            val stat = items[i]
            // Rows hold 10 bars each; every bar but the very last gets a 4dp gap after it
            val endPadding = if (index * 10 + i != allStats.lastIndex) 4f else 0f
            // With 14 stats, the second row's fourth bar sits at 1 * 10 + 3 = 13, which equals
            // lastIndex, so only that bar gets 0 padding.
            BoxKt.Box(
                RoomDatabaseKt.`padding_qDBjuR0$default`(GlanceModifier.Companion, 0f, endPadding, 0f, 11),
                null,
                Expect_jvmKt.rememberComposableLambda(
                    762926937,
                    FocusHistoryBarLambda(
                        stat,
                        maxFocusTime,
                        highlighted
                    ),
                    composer
                ), composer, 384, 2
            )
        }
        return Unit
    }
}
