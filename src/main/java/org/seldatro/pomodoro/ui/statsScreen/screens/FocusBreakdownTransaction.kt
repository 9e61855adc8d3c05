/*
 * Loads the focus-breakdown counts into a chart model producer as a single column series.
 */
package org.seldatro.pomodoro.ui.statsScreen.screens

import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.columnSeries
import kotlin.Pair

/**
 * Only the Int list is plotted here; the Long list is ignored.
 */
suspend fun runFocusBreakdownTransaction(
    producer: CartesianChartModelProducer,
    focusBreakdownValues: Pair<List<Long>, List<Int>>
) {
    // runTransaction suspends, so the caller must be inside a coroutine such as a LaunchedEffect.
    producer.runTransaction {
        columnSeries {
            // Each Int becomes one column, in list order. For example, a list of 3, 5, 0, 2 gives
            // four columns.
            series(focusBreakdownValues.second)
        }
    }
}
