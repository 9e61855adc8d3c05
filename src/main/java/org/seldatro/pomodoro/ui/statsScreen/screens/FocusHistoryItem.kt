/*
 * Draws a period's focus history inside a lazy-list item, either as labelled stacked bars or as a
 * calendar. For classId 0 it lays out a percentage scale and then one row per entry, where each
 * row is a short label followed by a stacked bar of that entry's segments, coloured with the
 * shared colour list. Every other classId hands the same data and colours to FocusHistoryCalendar
 * unchanged.
 */
package org.seldatro.pomodoro.ui.statsScreen.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.seldatro.pomodoro.ui.statsScreen.components.FocusHistoryCalendar
import org.seldatro.pomodoro.ui.statsScreen.components.HorizontalStackedBar

class FocusHistoryItem(
    private val classId: Int,
    private val data: List<*>,
    private val colors: List<*>
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun LazyItemScope.invoke() {
        // With empty data, branch 0 shows only the scale row.
        when (classId) {
            0 -> {
                // spacedBy(4.dp) puts a 4dp gap between the scale row and each bar row, and
                // between the bar rows themselves.
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // Percentage scale above the bars
                    Row {
                        // The 18dp gap matches the label width in each bar row, so the scale lines
                        // up with the bars.
                        Spacer(Modifier.width(18.dp))
                        // tens runs 1, 3, 5, 7, 9, giving the labels 10%, 30%, 50%, 70% and 90%.
                        // Five equal-weight cells each span 20% of the width, so each label
                        // centres on its value, with the "|" tick beneath it.
                        for (tens in 1..9 step 2) {
                            Text(
                                text = "${tens * 10}%\n|",
                                modifier = Modifier.weight(1f),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.labelSmall
                            )
                        }
                    }
                    // The rows keep the order of data, so the first entry is drawn directly under
                    // the scale.
                    for (i in data.indices) {
                        // Each item must be a Pair of a String label and a segment list. Any other
                        // shape throws ClassCastException.
                        val pair = data[i] as Pair<*, *>
                        // CenterVertically centres the 18dp label against the height of the bar
                        // beside it.
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                pair.first as String,
                                Modifier.size(18.dp),
                                style = MaterialTheme.typography.labelSmall
                            )
                            // The casts to List<Nothing> are unchecked, so the element types are
                            // not verified here. A wrong element type fails only where the bar
                            // reads the element.
                            HorizontalStackedBar(
                                pair.second as List<Nothing>,
                                Modifier,
                                colors as List<Nothing>
                            )
                        }
                    }
                }
            }
            else -> FocusHistoryCalendar(data as List<Nothing>, colors as List<Nothing>)
        }
    }
}
