/*
 * Fills the chart column with two rows. The first holds FocusStatsContent, built from the stats,
 * context and total focus time. The second spans the full width and holds the bar rows produced by
 * FocusHistoryRowChunksLambda.
 */
package org.seldatro.pomodoro.ui.widget

import android.content.Context
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.glance.GlanceModifier
import androidx.glance.layout.BoxKt
import androidx.tracing.Trace
import org.seldatro.pomodoro.data.Stat

class FocusHistoryColumnContentLambda(
    private val stats: List<Stat>,
    private val context: Context,
    private val totalFocusTime: Long,
    private val maxFocusTime: Long,
    private val highlighted: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // p1 is not read; p2 carries the composer.
        val composer = p2 as GapComposer
        Trace.Row_lMAjyxE(
            null,
            0,
            2,
            Expect_jvmKt.rememberComposableLambda(
                1815868268,
                FocusStatsContent(stats, context, totalFocusTime, 1),
                composer
            ), composer, 3072, 3
        )
        // Emitted after the stats row, so inside the enclosing column the bars appear below it.
        Trace.Row_lMAjyxE(
            BoxKt.fillMaxWidth(GlanceModifier.Companion),
            1,
            0,
            Expect_jvmKt.rememberComposableLambda(
                1206286691,
                FocusHistoryRowChunksLambda(maxFocusTime, stats, highlighted),
                composer
            ), composer, 3072, 4
        )
        return Unit
    }
}
