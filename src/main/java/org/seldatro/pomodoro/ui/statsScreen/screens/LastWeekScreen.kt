/*
 * Builds the statistics screens. These are an overview list holding today's card, three period
 * cards and a lifetime card, plus detail screens for the last week, month and year. All three
 * detail screens go through PeriodScreen, which takes a variant index (0 for week, 1 for month, 2
 * for year) and a lambda that appends that period's history items to the shared LazyColumn. The
 * variant also chooses the chart type, the chart spacing, the shared-bounds key, the padding
 * scheme and the branch taken by each helper item. The breakdown pair's Long durations feed the
 * bar and duration row, and its Int counts feed the column chart through a remembered producer.
 */
package org.seldatro.pomodoro.ui.statsScreen.screens

import android.graphics.Typeface
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.common.data.ExtraStore
import java.time.format.TextStyle
import java.util.Locale
import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.data.Stat
import org.seldatro.pomodoro.ui.LifetimeCard
import org.seldatro.pomodoro.ui.StatsPeriodCard
import org.seldatro.pomodoro.ui.TodayStatsCard
import org.seldatro.pomodoro.ui.statsScreen.components.HeatmapWithWeekLabels
import org.seldatro.pomodoro.ui.statsScreen.components.HorizontalStackedBar
import org.seldatro.pomodoro.ui.statsScreen.components.TimeColumnChart
import org.seldatro.pomodoro.ui.statsScreen.components.TimeLineChart
import org.seldatro.pomodoro.ui.statsScreen.components.focusBreakdownColors
import org.seldatro.pomodoro.ui.tasksScreen.HeatmapLegend
import org.seldatro.pomodoro.ui.timerScreen.StatsTitle
import org.seldatro.pomodoro.utils.mergePaddingValues
import org.seldatro.pomodoro.utils.millisecondsToHoursMinutes
import org.seldatro.pomodoro.utils.millisecondsToMinutes
import org.seldatro.pomodoro.utils.topBarColors

/**
 * Pairs a chart model producer with the ExtraStore key that holds the list of CharSequence values
 * for that chart.
 */
typealias StatsChart = Pair<CartesianChartModelProducer, ExtraStore.Key<List<CharSequence>>>

/** The stats overview: today, the last week, month and year cards, and the lifetime total. */
@Composable
fun StatsMainScreen(
    scope: SharedTransitionScope,
    contentPadding: PaddingValues,
    weekChart: StatsChart,
    monthChart: StatsChart,
    yearChart: StatsChart,
    today: Stat?,
    allTimeFocus: Long?,
    weekBreakdown: List<Long>,
    monthBreakdown: List<Long>,
    yearBreakdown: List<Long>,
    generateSampleData: () -> Unit,
    hoursMinutesFormat: String,
    minutesFormat: String,
    hoursFormat: String,
    startAxisTypeface: Typeface,
    bottomAxisTypeface: Typeface,
    onNavigate: (Any) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The top bar uses the same container colour and 16dp horizontal padding as the list below it.
    Scaffold(
        modifier,
        topBar = { Box(Modifier.background(topBarColors.containerColor).padding(horizontal = 16.dp)) { StatsTitle(contentPadding)() } }
    ) { innerPadding ->
        LazyColumn(
            Modifier.background(topBarColors.containerColor, RectangleShape).padding(horizontal = 16.dp),
            contentPadding = innerPadding.mergePaddingValues(contentPadding),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            item { Spacer(Modifier.height(12.dp)) }
            // The sample-data button is always the second item, between the two top spacers.
            item { TextButton(onClick = generateSampleData) { Text(stringResource(R.string.generate_sample_data)) } }
            item { Spacer(Modifier.height(12.dp)) }
            item { TodayStatsCard(today, hoursMinutesFormat) }
            item { Spacer(Modifier.height(12.dp)) }
            // forEachIndexed yields 0, 1 and 2, so index + 1 hands StatsPeriodCard the values 1, 2
            // and 3 in week, month and year order.
            listOf(weekChart to weekBreakdown, monthChart to monthBreakdown, yearChart to yearBreakdown).forEachIndexed { index, (chart, breakdown) ->
                item {
                    StatsPeriodCard(scope, onNavigate, chart, minutesFormat, hoursMinutesFormat, hoursFormat, startAxisTypeface, bottomAxisTypeface, breakdown, index + 1)
                }
            }
            item { Spacer(Modifier.height(12.dp)) }
            item { LifetimeCard(allTimeFocus, hoursMinutesFormat) }
        }
    }
}

/** The chart of the last week (variant 0), month (1) or year (2), sharing its bounds with the overview card's chart. */
@Composable
fun TimeChartItem(chart: StatsChart, scope: SharedTransitionScope, minutesFormat: String, hoursFormat: String, startAxisTypeface: Typeface, bottomAxisTypeface: Typeface, variant: Int) {
    // The formatter is rebuilt only when chart changes, because chart is the remember key.
    val formatter = remember(chart) { CartesianLabelFormatter(chart) }
    // The shared-bounds key is chosen by list index, so variant must be 0, 1 or 2. A value of 3
    // would throw IndexOutOfBoundsException.
    val modifier = with(scope) {
        (if (variant == 2) Modifier.padding(horizontal = 16.dp) else Modifier).sharedBounds(
            rememberSharedContentState(listOf("last week chart", "last month chart", "last year chart")[variant]),
            LocalNavAnimatedContentScope.current
        )
    }
    // The year draws a line chart. Week and month draw column charts, with the week passing 16.dp
    // and the month 8.dp to TimeColumnChart.
    if (variant == 2) TimeLineChart(chart.first, minutesFormat, hoursFormat, modifier, startAxisTypeface, bottomAxisTypeface, formatter)
    else TimeColumnChart(chart.first, minutesFormat, hoursFormat, modifier, startAxisTypeface, bottomAxisTypeface, if (variant == 1) 8.dp else 16.dp, formatter)
}

/** One duration per value of the pair's first list, up to an hour in minutes, else in hours and minutes. */
@Composable
fun DurationRow(durations: Pair<List<Long>, *>, minutesFormat: String, hoursMinutesFormat: String, modifier: Modifier = Modifier) {
    Row(modifier) {
        // Each value becomes one equal-weight Text. For example, 2,700,000 ms is formatted with
        // minutesFormat, and 5,400,000 ms with hoursMinutesFormat.
        durations.first.forEach {
            Text(
                if (it <= 3_600_000L) millisecondsToMinutes(it, minutesFormat) else millisecondsToHoursMinutes(it, hoursMinutesFormat),
                Modifier.weight(1f), MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

/** A section heading with an optional description under it. */
@Composable
fun StatsHeading(title: Int, description: Int? = null, modifier: Modifier = Modifier) {
    // modifier is applied to both texts, so padding passed in indents the title and the
    // description alike.
    Text(stringResource(title), modifier, style = MaterialTheme.typography.headlineSmall)
    if (description != null) {
        Text(stringResource(description), modifier, MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    }
}

@Composable
fun LastWeekScreen(
    scope: SharedTransitionScope, contentPadding: PaddingValues, focusBreakdown: Pair<List<Long>, List<Int>>, days: List<Stat>,
    chart: StatsChart, onBack: () -> Unit, modifier: Modifier = Modifier, hoursMinutesFormat: String, minutesFormat: String,
    hoursFormat: String, startAxisTypeface: Typeface, bottomAxisTypeface: Typeface,
) = PeriodScreen(0, scope, contentPadding, focusBreakdown, days, chart, onBack, modifier, hoursMinutesFormat, minutesFormat, hoursFormat, startAxisTypeface, bottomAxisTypeface) {
    item { StatsHeading(R.string.focus_history, R.string.focus_history_desc) }
    item {
        // Each day becomes a pair of its narrow weekday name in the default locale and its four
        // quarter focus times. This is the Pair of String and list that branch 0 of
        // FocusHistoryItem casts each entry to.
        val rows = days.map { it.date.dayOfWeek.getDisplayName(TextStyle.NARROW, Locale.getDefault()) to it.quarters() }
        // classId 0 selects the percentage scale and the per-day bars.
        FocusHistoryItem(0, rows, focusBreakdownColors()).run { invoke() }
    }
}

@Composable
fun LastMonthScreen(
    scope: SharedTransitionScope, contentPadding: PaddingValues, focusBreakdown: Pair<List<Long>, List<Int>>, days: List<Stat>,
    chart: StatsChart, onBack: () -> Unit, modifier: Modifier = Modifier, hoursMinutesFormat: String, minutesFormat: String,
    hoursFormat: String, startAxisTypeface: Typeface, bottomAxisTypeface: Typeface,
) = PeriodScreen(1, scope, contentPadding, focusBreakdown, days, chart, onBack, modifier, hoursMinutesFormat, minutesFormat, hoursFormat, startAxisTypeface, bottomAxisTypeface) {
    item { StatsHeading(R.string.focus_history_calendar, R.string.focus_history_calendar_desc) }
    item {
        // Here the label is the day of the month as a string. classId 1 passes these pairs on to
        // FocusHistoryCalendar.
        val rows = days.map { it.date.dayOfMonth.toString() to it.quarters() }
        FocusHistoryItem(1, rows, focusBreakdownColors()).run { invoke() }
    }
}

/** As the week and month screens, with the year's days as a heatmap whose brightest cell is [maxFocus]. */
@Composable
fun LastYearScreen(
    scope: SharedTransitionScope, contentPadding: PaddingValues, focusBreakdown: Pair<List<Long>, List<Int>>, days: List<Stat?>,
    maxFocus: Long, chart: StatsChart, onBack: () -> Unit, modifier: Modifier = Modifier, hoursMinutesFormat: String,
    minutesFormat: String, hoursFormat: String, startAxisTypeface: Typeface, bottomAxisTypeface: Typeface,
) = PeriodScreen(2, scope, contentPadding, focusBreakdown, days.filterNotNull(), chart, onBack, modifier, hoursMinutesFormat, minutesFormat, hoursFormat, startAxisTypeface, bottomAxisTypeface) {
    // PeriodScreen gets the days with nulls removed, for its focus/break ratio. The heatmap below
    // receives the full list with its nulls.
    item { StatsHeading(R.string.focus_history_heatmap, R.string.focus_history_heatmap_desc, Modifier.padding(horizontal = 16.dp)) }
    item {
        // days fills both of the first two parameters. The heatmap pads itself, because the year's
        // list carries no horizontal padding.
        HeatmapWithWeekLabels(days, days, Modifier.padding(horizontal = 16.dp), contentPadding = PaddingValues(), maxValue = maxFocus)
    }
    item { HeatmapLegend() }
}

/**
 * The order Q1 to Q4 sets the order of the segments in each history bar.
 */
private fun Stat.quarters() = listOf(focusTimeQ1, focusTimeQ2, focusTimeQ3, focusTimeQ4)

/**
 * The screen of one period: its chart, the focus breakdown by quarter of the day (bar, durations and
 * a chart behind a toggle), the focus/break ratio, then [history]. The year (variant 2) pads each
 * item instead of the list so its heatmap can use the full width.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PeriodScreen(
    variant: Int, scope: SharedTransitionScope, contentPadding: PaddingValues, focusBreakdown: Pair<List<Long>, List<Int>>,
    days: List<Stat>, chart: StatsChart, onBack: () -> Unit, modifier: Modifier, hoursMinutesFormat: String,
    minutesFormat: String, hoursFormat: String, startAxisTypeface: Typeface, bottomAxisTypeface: Typeface, history: LazyListScope.() -> Unit,
) {
    // The pinned scroll behaviour is connected to the Scaffold through nestedScroll, so scrolling
    // the list reaches the top bar.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // The toggle state is remembered here, outside the item, so it survives the toggle item
    // leaving and re-entering composition as the list scrolls.
    val expanded = remember { mutableStateOf(false) }
    // There is one producer per screen. The effect below fills it, and the chart inside the toggle
    // draws from it.
    val producer = remember { CartesianChartModelProducer() }
    // Keyed on focusBreakdown, so a new breakdown restarts the transaction and cancels any run
    // still in progress.
    LaunchedEffect(focusBreakdown) { runFocusBreakdownTransaction(producer, focusBreakdown) }
    // For the year the list has no horizontal padding, so each item applies it through this
    // modifier. For week and month this modifier is empty and the list pads instead.
    val padding = if (variant == 2) Modifier.padding(horizontal = 16.dp) else Modifier
    val colors = focusBreakdownColors()
    // LastWeekTopBar(...) builds an object that is invoked at once as the top bar's content, with
    // the variant passed through.
    Scaffold(modifier.nestedScroll(scrollBehavior.nestedScrollConnection), topBar = { LastWeekTopBar(scrollBehavior, scope, onBack, variant)() }) { innerPadding ->
        LazyColumn(
            Modifier.background(topBarColors.containerColor).fillMaxSize().then(if (variant == 2) Modifier else Modifier.padding(horizontal = 16.dp)),
            contentPadding = innerPadding.mergePaddingValues(contentPadding),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            item { TimeChartItem(chart, scope, minutesFormat, hoursFormat, startAxisTypeface, bottomAxisTypeface, variant) }
            item { StatsHeading(R.string.focus_breakdown, R.string.focus_breakdown_desc, padding) }
            // Only the Long durations feed this bar. The Int counts reach the screen only through
            // the producer.
            item { HorizontalStackedBar(focusBreakdown.first, padding, colors) }
            item { DurationRow(focusBreakdown, minutesFormat, hoursMinutesFormat, padding) }
            // variant is passed as the toggle's classId, so only the year takes the padded branch.
            item { FocusBreakdownChartToggle(expanded, producer, variant).run { invoke() } }
            item { StatsHeading(R.string.focus_break_ratio, modifier = padding) }
            item {
                // There are two segments: the summed totalFocusTime and the summed breakTime
                // across days. With no days, both sums are zero.
                val ratio = listOf(days.sumOf { it.totalFocusTime() }, days.sumOf { it.breakTime })
                HorizontalStackedBar(ratio, padding, listOf(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.tertiary))
            }
            item { Spacer(Modifier.height(8.dp)) }
            // history appends the period's own items last, in the same LazyListScope and under the
            // same spacing and padding.
            history()
        }
    }
}
