/*
 * Draws a calendar heatmap of daily stats. On the left is a column of weekday initials, and beside
 * it is a horizontally scrolling grid of seven rows with one cell per entry of data, filled column
 * by column. Each non-null cell is tinted by its total focus time relative to maxValue. Its
 * corners are rounded less where it touches other non-null cells. One shared index in state marks
 * the expanded cell: tapping a cell sets it, and the tooltip's dismiss callback clears it back to
 * -1.
 */
package org.seldatro.pomodoro.ui.statsScreen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import java.time.DayOfWeek
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.util.Locale
import org.seldatro.pomodoro.data.Stat
import org.seldatro.pomodoro.ui.tasksScreen.ItemContentType

/**
 * Default cell edge and spacing. The label column uses the same values, so each label lines up
 * with its grid row.
 */
val HEATMAP_CELL_SIZE: Dp = 28.dp
val HEATMAP_CELL_GAP: Dp = 2.dp

/**
 * The default grid state asks for an index past the end, so the grid opens scrolled toward its
 * last items.
 */
@Composable
fun HeatmapWithWeekLabels(data: List<Stat?>, averageRankList: List<Stat?>, modifier: Modifier, state: LazyGridState = rememberLazyGridState(initialFirstVisibleItemIndex = Int.MAX_VALUE), cellSize: Dp = HEATMAP_CELL_SIZE, cellGap: Dp = HEATMAP_CELL_GAP, contentPadding: PaddingValues, maxValue: Long) {
    val locale = Locale.getDefault()
    val shapes = MaterialTheme.shapes
    // Seven narrow day names, Monday first as in DayOfWeek, rebuilt only when the default locale
    // changes.
    val weekDays = remember(locale) {
        DayOfWeek.entries.map {
            it.getDisplayName(TextStyle.NARROW, locale)
        }
    }
    val formatter = remember(locale) {
        DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(locale)
    }

    // Index of the cell showing its tooltip, or -1 for none. All cells share it, so at most one is
    // expanded at a time.
    val activeTooltipIndex = remember {
        mutableIntStateOf(-1)
    }
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Column(verticalArrangement = Arrangement.spacedBy(cellGap), horizontalAlignment = Alignment.Start) {
            weekDays.forEach {
                Box(modifier = Modifier.size(cellSize), contentAlignment = Alignment.Center) {
                    Text(it, style = MaterialTheme.typography.labelSmall)
                }
            }
        }
        // The height fits exactly seven cells and six gaps, e.g. 7 × 28 + 6 × 2 = 208 dp with the
        // defaults. The clip keeps rounding on the start corners only.
        LazyHorizontalGrid(rows = GridCells.Fixed(7), modifier = Modifier.height(7 * cellSize + cellGap * 6).clip(shapes.small.copy(
            topEnd = CornerSize(0),
            bottomEnd = CornerSize(0)
        )), state = state, contentPadding = contentPadding, horizontalArrangement = Arrangement.spacedBy(cellGap), verticalArrangement = Arrangement.spacedBy(cellGap)) {
            // Dated cells are keyed by epoch day (a Long) and null cells by their index as a
            // String, so the two kinds of key cannot collide.
            itemsIndexed(data, key = {
                index, item -> item?.date?.toEpochDay() ?: index.toString()
            }, contentType = { index, _ -> ItemContentType(9, data)(index) }) { index, stat ->
                if (stat == null) {
                    // A null entry still fills a slot, so later entries stay in their weekday row.
                    Spacer(Modifier.size(cellSize))
                } else {
                    // Focus time is recomputed only when a different stat object arrives.
                    val focusTime = remember(stat) { stat.totalFocusTime() }
                    val shape = remember(data, index) {
                        // With seven fixed rows, index ± 1 is the cell above or below in the same
                        // column, and the index % 7 checks stop this from wrapping into the next
                        // column. Index ± 7 is the same row in the previous or next column. For
                        // index 9 those are 8, 10, 2 and 16.
                        val hasLeft = data.getOrNull(index - 1) != null && index % 7 != 0
                        val hasBottom = data.getOrNull(index + 7) != null
                        val hasRight = data.getOrNull(index + 1) != null && index % 7 != 6
                        val hasTop = data.getOrNull(index - 7) != null

                        // A corner gets the smaller extraSmall radius if either neighbour touching
                        // it holds a stat. Otherwise it keeps the small radius, so only the outer
                        // corners of a filled block stay rounder.
                        val topStart = if (hasLeft || hasTop) shapes.extraSmall.topStart else shapes.small.topStart
                        val topEnd = if (hasLeft || hasBottom) shapes.extraSmall.topEnd else shapes.small.topEnd
                        val bottomStart = if (hasRight || hasTop) shapes.extraSmall.bottomStart else shapes.small.bottomStart
                        val bottomEnd = if (hasRight || hasBottom) shapes.extraSmall.bottomEnd else shapes.small.bottomEnd

                        RoundedCornerShape(topStart = topStart, topEnd = topEnd, bottomEnd = bottomEnd, bottomStart = bottomStart)
                    }

                    // The expanded cell is drawn as a circle instead of its computed shape.
                    val isExpanded = activeTooltipIndex.intValue == index

                    // Alpha runs from 0.4 up to 1.0 as focus time rises to maxValue. With maxValue
                    // 100, a focus time of 50 gives 50 × 0.6 / 100 + 0.4 = 0.7. Cells with no
                    // focus time use surfaceVariant instead.
                    Box(
                        modifier = Modifier.size(cellSize).background(
                            if (focusTime > 0) MaterialTheme.colorScheme.primary.copy(alpha = focusTime * 0.6f / (maxValue) + 0.4f) else MaterialTheme.colorScheme.surfaceVariant,
                            if (isExpanded) CircleShape else shape
                        ).clickable(
                            onClick = remember(index) {{ activeTooltipIndex.intValue = index } }
                        ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Only the expanded cell composes the tooltip, and its onDismiss resets
                        // the shared index to -1.
                        if (isExpanded) {
                            FocusBreakdownTooltip(stat, averageRankList, formatter, onDismiss = { activeTooltipIndex.intValue = -1 })
                        }
                    }
                }
            }
        }
    }
}
