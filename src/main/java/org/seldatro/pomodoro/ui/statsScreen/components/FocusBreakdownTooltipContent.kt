/*
 * Draws a tooltip card for one day's stat. The card shows the date, formatted with the caller's
 * formatter, then the day's total focus time as hours and minutes, then a stacked bar built from
 * the given values and colors. Spacers set the gaps between the three parts.
 */
package org.seldatro.pomodoro.ui.statsScreen.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.format.DateTimeFormatter
import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.data.Stat
import org.seldatro.pomodoro.utils.millisecondsToHoursMinutes

@Composable
fun FocusBreakdownTooltipContent(
    stat: Stat,
    formatter: DateTimeFormatter,
    values: List<Double>,
    colors: List<Color>,
) {
    Surface(
        modifier = Modifier.padding(horizontal = 16.dp),
        shape = MaterialTheme.shapes.large,
        color = MaterialTheme.colorScheme.surfaceContainer,
        contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        tonalElevation = 3.dp,
        shadowElevation = 3.dp
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
        ) {
            Text(
                text = stat.date.format(formatter),
                style = MaterialTheme.typography.titleSmall,
            )

            Spacer(Modifier.height(4.dp))

            Text(
                text = millisecondsToHoursMinutes(
                    stat.totalFocusTime(),
                    stringResource(R.string.hours_and_minutes_format)
                ),
                style = MaterialTheme.typography.bodyMedium,
            )

            Spacer(Modifier.height(8.dp))

            // values and colors are passed on unchanged, so how they pair up, and what happens
            // when their lengths differ, is decided by HorizontalStackedBar.
            HorizontalStackedBar(
                values = values,
                colors = colors,
            )
        }
    }
}
