/*
 * Wraps the chart in a column that fills the available space, with FocusHistoryColumnContentLambda
 * as its body receiving all five captured values unchanged.
 */
package org.seldatro.pomodoro.ui.widget

import android.content.Context
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.glance.GlanceModifier
import androidx.glance.layout.BoxKt
import androidx.room.Room
import org.seldatro.pomodoro.data.Stat

/**
 * highlighted reaches every bar, totalFocusTime feeds only the stats row, and maxFocusTime feeds
 * only the bars.
 */
class FocusHistoryColumnLambda(
    private val stats: List<Stat>,
    private val context: Context,
    private val totalFocusTime: Long,
    private val maxFocusTime: Long,
    private val highlighted: Boolean,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any =
        if ((p1 as GapComposer).shouldExecute((p2 as Int) and 1, p2 and 3 != 2)) {
            Room.Column_K4GKKTE(
                BoxKt.fillMaxSize(GlanceModifier.Companion),
                0,
                0,
                Expect_jvmKt.rememberComposableLambda(
                    1000125448,
                    FocusHistoryColumnContentLambda(
                        stats,
                        context,
                        totalFocusTime,
                        maxFocusTime,
                        highlighted
                    ),
                    p1
                ), p1, 3072, 6
            )
        } else p1.skipToGroupEnd()
}
