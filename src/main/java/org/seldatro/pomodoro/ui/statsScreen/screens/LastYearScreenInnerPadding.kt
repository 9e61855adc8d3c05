/*
 * Shows the last-year statistics as one lazy, vertically scrolling list that fills the available
 * space, with 16 dp between rows. The scaffold's inner padding and the caller's content padding
 * are combined by mergePaddingValues into a single contentPadding for the list. Every data
 * argument goes unchanged to lastYearItems, which decides which rows appear and in what order.
 */
package org.seldatro.pomodoro.ui.statsScreen.screens

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import kotlin.Pair

@Composable
fun LastYearScreenInnerPadding(
    innerPadding: PaddingValues,
    contentPadding: PaddingValues,
    totalFocusMinutes: Long,
    description: String,
    sharedScope: SharedTransitionScope,
    dailyFocusMinutes: Pair<List<Long?>, List<Long>>,
    averageFocusMinutesPerDay: String,
    pomodoroAverages: String,
    boundaryLabelTypeface: android.graphics.Typeface,
    boundaryLineTypeface: android.graphics.Typeface,
    dailyPomodoroCounts: Pair<List<Long>, List<Long>>,
    pomodoroCounts: List<Long>,
    pomodoroCountsProducer: CartesianChartModelProducer,
    pomodoroPerDayCounts: List<Long>,
    totalPomodoroCount: Long,
    reportPdfLauncher: MutableState<Boolean>
) {
    // The padding is applied as contentPadding rather than as a padding modifier. This keeps the
    // scrollable area full size while the first and last rows are inset by the merged padding.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = mergePaddingValues(innerPadding, contentPadding),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The arguments are named because their order here differs from the parameter order of
        // lastYearItems. pomodoroPerDayCounts widens from List<Long> to the List<Long?> that
        // lastYearItems accepts.
        lastYearItems(
            totalFocusMinutes = totalFocusMinutes,
            description = description,
            sharedScope = sharedScope,
            dailyFocusMinutes = dailyFocusMinutes,
            averageFocusMinutesPerDay = averageFocusMinutesPerDay,
            pomodoroAverages = pomodoroAverages,
            boundaryLabelTypeface = boundaryLabelTypeface,
            boundaryLineTypeface = boundaryLineTypeface,
            dailyPomodoroCounts = dailyPomodoroCounts,
            pomodoroCounts = pomodoroCounts,
            reportPdfLauncher = reportPdfLauncher,
            pomodoroCountsProducer = pomodoroCountsProducer,
            pomodoroPerDayCounts = pomodoroPerDayCounts,
            totalPomodoroCount = totalPomodoroCount
        )
    }
}
