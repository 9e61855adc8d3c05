/*
 * Adds the last-year statistics rows to a lazy list: a header, a summary, three
 * LastWeekScreenChart rows, chart labels and a footer, separated by dividers. Each item block
 * wraps a single composable, so each row is composed on its own as it enters view. The order of
 * the item calls is the order shown on screen.
 */
package org.seldatro.pomodoro.ui.statsScreen.screens

import android.graphics.Typeface
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import kotlin.Pair

fun LazyListScope.lastYearItems(
    totalFocusMinutes: Long,
    description: String,
    sharedScope: SharedTransitionScope,
    dailyFocusMinutes: Pair<List<Long?>, List<Long>>,
    averageFocusMinutesPerDay: String,
    pomodoroAverages: String,
    boundaryLabelTypeface: Typeface,
    boundaryLineTypeface: Typeface,
    dailyPomodoroCounts: Pair<List<Long>, List<Long>>,
    pomodoroCounts: List<Long>,
    reportPdfLauncher: MutableState<Boolean>,
    pomodoroCountsProducer: CartesianChartModelProducer,
    pomodoroPerDayCounts: List<Long?>,
    totalPomodoroCount: Long
) {
    item {
        LastWeekScreenHeader(sharedScope, description, totalFocusMinutes)
    }
    item {
        LastWeekScreenSummary(
            averageFocusMinutesPerDay = averageFocusMinutesPerDay,
            sharedScope = sharedScope,
            boundaryLabelTypeface = boundaryLabelTypeface,
            description = description,
            boundaryLineTypeface = boundaryLineTypeface,
            pomodoroAverages = pomodoroAverages,
            dailyFocusMinutes = dailyFocusMinutes
        )
    }
    // These two consecutive divider items form a doubled separator, and the same pattern appears
    // again further down.
    item { LastWeekScreenDivider() }
    item { LastWeekScreenDivider() }
    // The three LastWeekScreenChart calls pass different argument types, so each one resolves to a
    // different overload.
    item {
        LastWeekScreenChart(
            dailyPomodoroCounts,
            pomodoroCounts
        )
    }
    item {
        LastWeekScreenChartLabels(
            dailyPomodoroCounts,
            pomodoroAverages,
            description
        )
    }
    // The MutableState itself is passed rather than its value, so this row shares the same
    // report-PDF flag the caller holds.
    item {
        LastWeekScreenChart(
            pomodoroCountsProducer,
            reportPdfLauncher
        )
    }
    item { LastWeekScreenDivider() }
    item {
        LastWeekScreenChart(
            dailyPomodoroCounts,
            totalFocusMinutes
        )
    }
    item { LastWeekScreenDivider() }
    item { LastWeekScreenDivider() }
    // The footer takes pomodoroPerDayCounts, whose elements may be null at this point.
    item {
        LastWeekScreenFooter(
            pomodoroCounts,
            totalPomodoroCount,
            pomodoroPerDayCounts
        )
    }
    item { LastWeekScreenDivider() }
}
