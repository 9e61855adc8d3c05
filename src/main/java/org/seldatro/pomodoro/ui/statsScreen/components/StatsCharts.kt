/*
 * Draws the stats charts from chart-model producers, and draws the per-quarter breakdown as simple
 * Compose bars. TimeColumnChart and TimeLineChart only build their layer and hand it to TimeChart,
 * which adds the shared time axis and the caller's x labels. The quarter charts, the tooltip and
 * the calendar colour their parts with focusBreakdownColors, so the values they receive must be in
 * quarter order.
 */
package org.seldatro.pomodoro.ui.statsScreen.components

import android.graphics.Typeface
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberAxisLabelComponent
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberBottom
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberStart
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberColumnCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLine
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.common.component.rememberLineComponent
import com.patrykandpatrick.vico.compose.common.fill
import com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayer
import com.patrykandpatrick.vico.core.cartesian.layer.ColumnCartesianLayer
import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer
import com.patrykandpatrick.vico.core.common.shape.CorneredShape
import java.time.format.DateTimeFormatter
import org.seldatro.pomodoro.data.Stat
import org.seldatro.pomodoro.utils.millisecondsToHours
import org.seldatro.pomodoro.utils.millisecondsToMinutes

/** One colour per quarter of the day (00-06, 06-12, 12-18, 18-24). */
@Composable
fun focusBreakdownColors(): List<Color> = with(MaterialTheme.colorScheme) { listOf(primary, secondary, tertiary, error) }

/** The y axis of the time charts: durations up to an hour in minutes, longer ones in hours. */
private fun timeAxisFormatter(minutesFormat: String, hoursFormat: String) = CartesianValueFormatter { _, value, _ ->
    if (value <= 3_600_000) millisecondsToMinutes(value.toLong(), minutesFormat)
    else millisecondsToHours(value.toLong(), hoursFormat)
}

/** Focus time per day as columns [columnThickness] wide; x labels from [xValueFormatter]. */
@Composable
fun TimeColumnChart(
    modelProducer: CartesianChartModelProducer,
    minutesFormat: String,
    hoursFormat: String,
    modifier: Modifier,
    startAxisTypeface: Typeface,
    bottomAxisTypeface: Typeface,
    columnThickness: Dp = 16.dp,
    xValueFormatter: CartesianValueFormatter,
) {
    // Columns are filled with the primary colour and are columnThickness wide, which is 16 dp
    // unless the caller passes another width.
    val column = rememberLineComponent(fill(MaterialTheme.colorScheme.primary), columnThickness, CorneredShape.rounded(40))
    TimeChart(rememberColumnCartesianLayer(ColumnCartesianLayer.ColumnProvider.series(column)), modelProducer, minutesFormat, hoursFormat, modifier, startAxisTypeface, bottomAxisTypeface, xValueFormatter)
}

/** Focus time over the year as a line; otherwise like [TimeColumnChart]. */
@Composable
fun TimeLineChart(
    modelProducer: CartesianChartModelProducer,
    minutesFormat: String,
    hoursFormat: String,
    modifier: Modifier,
    startAxisTypeface: Typeface,
    bottomAxisTypeface: Typeface,
    xValueFormatter: CartesianValueFormatter,
) {
    // One series, drawn as a single line with one solid fill.
    val line = LineCartesianLayer.rememberLine(LineCartesianLayer.LineFill.single(fill(MaterialTheme.colorScheme.primary)))
    TimeChart(rememberLineCartesianLayer(LineCartesianLayer.LineProvider.series(line)), modelProducer, minutesFormat, hoursFormat, modifier, startAxisTypeface, bottomAxisTypeface, xValueFormatter)
}

/** [layer] over the time axis (minutes or hours) and the x labels of [xValueFormatter]. */
@Composable
private fun TimeChart(
    layer: CartesianLayer<*>,
    modelProducer: CartesianChartModelProducer,
    minutesFormat: String,
    hoursFormat: String,
    modifier: Modifier,
    startAxisTypeface: Typeface,
    bottomAxisTypeface: Typeface,
    xValueFormatter: CartesianValueFormatter,
) {
    // The y formatter is remembered against the two format strings. Values up to 3,600,000 ms use
    // the minutes format and larger ones use the hours format: 2,700,000 goes to minutes and
    // 5,400,000 goes to hours.
    CartesianChartHost(
        rememberCartesianChart(
            layer,
            startAxis = VerticalAxis.rememberStart(
                label = rememberAxisLabelComponent(typeface = startAxisTypeface),
                valueFormatter = remember(minutesFormat, hoursFormat) { timeAxisFormatter(minutesFormat, hoursFormat) }
            ),
            bottomAxis = HorizontalAxis.rememberBottom(
                label = rememberAxisLabelComponent(typeface = bottomAxisTypeface),
                valueFormatter = xValueFormatter
            ),
        ),
        modelProducer,
        modifier
    )
}

/** Minutes of focus per quarter of the day as four columns, shown while [expanded]. */
@Composable
fun FocusBreakdownChart(expanded: Boolean, modelProducer: CartesianChartModelProducer, modifier: Modifier) {
    // Collapsing removes the chart from composition after the exit animation, so its remembered
    // parts are built again the next time it expands.
    AnimatedVisibility(expanded, modifier) {
        // One column component for each colour, in quarter order. The series provider picks
        // components by series index, so the model's first series gets primary, the second gets
        // secondary, and so on.
        val columns = focusBreakdownColors().map { rememberLineComponent(fill(it), 32.dp, CorneredShape.rounded(40)) }
        CartesianChartHost(
            rememberCartesianChart(
                rememberColumnCartesianLayer(ColumnCartesianLayer.ColumnProvider.series(columns)),
                startAxis = VerticalAxis.rememberStart(),
                bottomAxis = HorizontalAxis.rememberBottom(valueFormatter = remember { FocusBreakdownChartValueFormatter() }),
            ),
            modelProducer
        )
    }
}

/** A bar split into segments as wide as each value's share of the total; empty when all are 0. */
@Composable
fun HorizontalStackedBar(values: List<Number>, modifier: Modifier = Modifier, colors: List<Color>) {
    // The track is clipped to the small shape and painted surfaceVariant, which shows through
    // wherever segments are missing; segments sit 2 dp apart.
    Row(
        modifier.fillMaxWidth().height(16.dp).clip(MaterialTheme.shapes.small)
            .background(MaterialTheme.colorScheme.surfaceVariant),
        horizontalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        // Zero and negative values are skipped, since Modifier.weight only accepts positive
        // weights. colors is indexed by the original position, so a skipped value never shifts the
        // colours, and colors needs at least as many entries as values. Example: [30, 0, 10, 20]
        // draws three segments that take half, a sixth and a third of the width, less the gaps.
        values.forEachIndexed { index, value ->
            if (value.toFloat() > 0f) Spacer(Modifier.weight(value.toFloat()).fillMaxHeight().background(colors[index]))
        }
    }
}

/** The focus breakdown of one heatmap day, over the cell that was tapped. */
@Composable
fun FocusBreakdownTooltip(stat: Stat, averageRankList: List<Stat?>, formatter: DateTimeFormatter, onDismiss: () -> Unit) {
    // Popup calls onDismiss when it asks to be dismissed; the tooltip goes away only once the
    // caller stops composing it.
    Popup(onDismissRequest = onDismiss) {
        // The four quarters go in order from Q1 to Q4, as Doubles, matching the colour order.
        FocusBreakdownTooltipContent(
            stat, formatter,
            with(stat) { listOf(focusTimeQ1, focusTimeQ2, focusTimeQ3, focusTimeQ4).map { it.toDouble() } },
            focusBreakdownColors()
        )
    }
}

/** The days of [data] (label and quarter values) in rows of seven, each with its stacked bar. */
@Composable
fun FocusHistoryCalendar(data: List<Pair<String, List<Number>>>, colors: List<Color>) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // chunked(7) makes rows of seven days with a shorter last row: ten days give rows of 7 and
        // 3.
        data.chunked(7).forEach { week ->
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // Each pair splits into its label, shown on top, and the values for that day's
                // bar.
                week.forEach { (label, values) ->
                    Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(label, style = MaterialTheme.typography.labelSmall)
                        HorizontalStackedBar(values, Modifier, colors)
                    }
                }
                // Empty weighted spacers fill out a short row, so in a row of 3 the cells stay a
                // seventh of the width, as in a full week.
                repeat(7 - week.size) { Spacer(Modifier.weight(1f)) }
            }
        }
    }
}
