/*
 * Compose cards for the statistics screen show today's focus and break time, the lifetime focus
 * total, and one card per period for last week, month or year. Durations arrive in milliseconds
 * and are formatted by millisecondsToHoursMinutes with a format the caller supplies. The period
 * card keeps its own chart-visibility state and reports taps through onNavigate with the Stats
 * screen picked by its variant.
 */
package org.seldatro.pomodoro.ui

import android.graphics.Typeface
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.common.data.ExtraStore
import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.data.Stat
import org.seldatro.pomodoro.ui.statsScreen.components.HorizontalStackedBar
import org.seldatro.pomodoro.ui.statsScreen.components.focusBreakdownColors
import org.seldatro.pomodoro.ui.statsScreen.screens.PeriodHeadingContent
import org.seldatro.pomodoro.ui.statsScreen.screens.TimeChartItem
import org.seldatro.pomodoro.ui.tasksScreen.ShowChartToggleContent
import org.seldatro.pomodoro.utils.listItemColors
import org.seldatro.pomodoro.utils.millisecondsToHoursMinutes

/** Today's focus and break time side by side; a missing stat shows 0. */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun TodayStatsCard(stat: Stat?, timeFormat: String) {
    Row {
        // The formatted text is remembered with stat as its key, so it is recomputed only when a
        // different Stat arrives.
        TimeBox(
            stringResource(R.string.focus),
            remember(stat) { millisecondsToHoursMinutes(stat?.totalFocusTime() ?: 0L, timeFormat) },
            MaterialTheme.colorScheme.primaryContainer, MaterialTheme.colorScheme.onPrimaryContainer
        )
        Spacer(Modifier.width(8.dp))
        TimeBox(
            stringResource(R.string.break_),
            remember(stat) { millisecondsToHoursMinutes(stat?.breakTime ?: 0L, timeFormat) },
            MaterialTheme.colorScheme.tertiaryContainer, MaterialTheme.colorScheme.onTertiaryContainer
        )
    }
}

/**
 * This must be called inside a Row, because weight(1f) is a RowScope modifier. Two TimeBoxes split
 * the row's width evenly after the spacer.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
private fun androidx.compose.foundation.layout.RowScope.TimeBox(label: String, time: String, container: Color, content: Color) {
    Box(Modifier.weight(1f).background(container, MaterialTheme.shapes.largeIncreased)) {
        Column(Modifier.padding(16.dp)) {
            Text(label, color = content, style = MaterialTheme.typography.titleMedium)
            // The text stays on one line and its font steps down from displaySmall's size until it
            // fits, so long durations shrink instead of wrapping.
            Text(
                time, color = content, maxLines = 1, style = MaterialTheme.typography.displaySmall,
                autoSize = TextAutoSize.StepBased(maxFontSize = MaterialTheme.typography.displaySmall.fontSize)
            )
        }
    }
}

/** The focus time of all stored days; none shows 0. */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun LifetimeCard(lifetimeMillis: Long?, timeFormat: String) {
    Column(
        Modifier.fillMaxWidth().clip(MaterialTheme.shapes.largeIncreased).background(listItemColors.containerColor).padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(stringResource(R.string.lifetime), style = MaterialTheme.typography.headlineSmall)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Bottom) {
            // A null total formats as 0. The SUM query returns null when the stat table has no
            // rows.
            Text(millisecondsToHoursMinutes(lifetimeMillis ?: 0L, timeFormat), style = MaterialTheme.typography.displaySmall)
            // The bottom padding lifts the smaller caption against the bottom-aligned large
            // number.
            Text(stringResource(R.string.lifetime_total), Modifier.padding(bottom = 5.2.dp), style = MaterialTheme.typography.titleSmall)
        }
    }
}

/**
 * The card of the last week (variant 1), month (2) or year (3): heading, total focus and its
 * breakdown by quarter of the day, and a button that shows the period's chart. A tap opens the
 * period's screen.
 */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun StatsPeriodCard(
    scope: SharedTransitionScope,
    onNavigate: (Any) -> Unit,
    chart: Pair<CartesianChartModelProducer, ExtraStore.Key<List<CharSequence>>>,
    minutesFormat: String,
    hoursMinutesFormat: String,
    hoursFormat: String,
    startAxisTypeface: Typeface,
    bottomAxisTypeface: Typeface,
    focusBreakdown: List<Long>,
    variant: Int,
) {
    // The state is held by plain remember, not a saveable one, so the chart starts hidden again
    // whenever the card is recomposed from scratch.
    var showChart by remember { mutableStateOf(false) }
    // The angle animates between 0 and 180 degrees as showChart flips, and ShowChartToggleContent
    // uses it to turn its content over.
    val rotation by animateFloatAsState(if (showChart) 180f else 0f)
    // variant is 1-based. A tap on variant 2 picks index 1, Stats.LastMonth. A value outside 1..3
    // throws an index exception only when tapped.
    Column(
        Modifier.fillMaxWidth().clip(MaterialTheme.shapes.largeIncreased).background(listItemColors.containerColor)
            .clickable { onNavigate(listOf(Screen.Stats.LastWeek, Screen.Stats.LastMonth, Screen.Stats.LastYear)[variant - 1]) }
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The heading and the chart both take the zero-based index variant - 1.
        PeriodHeadingContent(scope, variant - 1)()
        // The headline is the sum of the breakdown. For example, [1_800_000, 2_700_000, 0,
        // 900_000] ms sums to 5_400_000 ms, that is 1 h 30 min, which is shown in
        // hoursMinutesFormat.
        Text(millisecondsToHoursMinutes(focusBreakdown.sum(), hoursMinutesFormat), style = MaterialTheme.typography.displaySmall)
        // The bar is drawn from the same list as the headline, so its segments and the total
        // always agree.
        HorizontalStackedBar(focusBreakdown, Modifier, focusBreakdownColors())
        FilledTonalButton(onClick = { showChart = !showChart }) { ShowChartToggleContent(rotation) }
        // The chart is composed only while it is shown. Hiding it animates it out and then removes
        // it from composition.
        AnimatedVisibility(showChart) {
            TimeChartItem(chart, scope, minutesFormat, hoursFormat, startAxisTypeface, bottomAxisTypeface, variant - 1)
        }
    }
}
