/*
 * Splits the stats into rows of up to ten and emits one fill-height row per chunk, each filled
 * with bars by FocusHistoryRowBoxesLambda.
 */
package org.seldatro.pomodoro.ui.widget

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.glance.layout.HeightModifier
import androidx.glance.unit.Dimension
import androidx.tracing.Trace
import org.seldatro.pomodoro.data.Stat

class FocusHistoryRowChunksLambda(
    private val maxFocusTime: Long,
    private val stats: List<Stat>,
    private val highlighted: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as GapComposer
        // Bars are laid out in rows of 10
        val statsSubList = stats.chunked(10)
        // With 25 stats the chunks hold 10, 10 and 5, and an empty list gives no rows. This size
        // must match the 10 in FocusHistoryRowBoxesLambda's index * 10 + i.
        for (index in statsSubList.indices) {
            // Each row receives the full stats list and its chunk index, which it needs to find
            // the chart's final bar.
            Trace.Row_lMAjyxE(
                HeightModifier(Dimension.Fill),
                0,
                2,
                Expect_jvmKt.rememberComposableLambda(
                    -1277406468,
                    FocusHistoryRowBoxesLambda(
                        statsSubList[index],
                        index,
                        stats,
                        maxFocusTime,
                        highlighted
                    ),
                    composer
                ), composer, 3072, 2
            )
        }
        return Unit
    }
}
