/*
 * Builds the scrolling content of one period's stats screen as a function over LazyListScope.
 * Invoking it with a LazyColumn's scope appends a fixed run of items: header, summary, divider,
 * chart, legend, model, breakdown card, another divider and entries, with spacers in between. The
 * constructor values are only forwarded to those item composables. Every item gets the same
 * variant, so they all show the same screen's version. Because it is a plain function type, an
 * instance can be passed wherever a LazyColumn content lambda is expected, and item order in
 * invoke is the order on screen.
 */
package org.seldatro.pomodoro.ui.statsScreen.screens

import android.graphics.Typeface
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.common.data.ExtraStore

internal class LastWeekLazyColumnContent(
    private val timestamp: Long,
    private val title: String,
    private val sharedTransitionScope: SharedTransitionScope,
    private val range: Pair<String, String>,
    private val startLabel: String,
    private val endLabel: String,
    private val regularFont: Typeface,
    private val boldFont: Typeface,
    private val labelPair: Pair<String, ExtraStore.Key<List<CharSequence>>>,
    private val dataPoints: List<WeeklyDuration>,
    private val selectedState: MutableState<Float?>,
    private val chartModelProducer: CartesianChartModelProducer,
    private val entries: List<StatsEntry>,
    // Selects which screen's variant of each item is shown (0 or 1).
    private val variant: Int,
) : (LazyListScope) -> Unit {
    /**
     * None of the items is given a key, so Compose identifies each one by its position. Inserting
     * or reordering items changes which state and scroll position attach to which item.
     */
    override fun invoke(lazyListScope: LazyListScope) =
        with(lazyListScope) {
            // Header and summary both receive title and sharedTransitionScope, so their text can
            // take part in the same shared transition as the heading.
            item {
                LastWeekHeaderItem(
                    timestamp = timestamp,
                    title = title,
                    sharedTransitionScope = sharedTransitionScope,
                    variant = variant,
                )
            }
            item {
                LastWeekSummaryItem(
                    range = range,
                    sharedTransitionScope = sharedTransitionScope,
                    startLabel = startLabel,
                    title = title,
                    endLabel = endLabel,
                    regularFont = regularFont,
                    boldFont = boldFont,
                    variant = variant,
                )
            }
            // The divider is inset by twice MockData.EdgePadding on each side, narrower than
            // content padded by a single EdgePadding.
            item {
                Divider(modifier = Modifier.padding(horizontal = MockData.EdgePadding * 2))
            }
            item {
                Spacer(modifier = Modifier.height(MockData.Spacer))
            }
            // Chart, legend and breakdown card all receive the same labelPair, so they draw from
            // one label list under one key.
            item {
                LastWeekChartItem(
                    labelPair = labelPair,
                    dataPoints = dataPoints,
                    variant = variant,
                )
            }
            item {
                LastWeekLegendItem(
                    labelPair = labelPair,
                    endLabel = endLabel,
                    title = title,
                    variant = variant,
                )
            }
            // selectedState is owned by the caller, so whatever the model item writes there
            // outlives recompositions of this list.
            item {
                LastWeekModelItem(
                    selectedState = selectedState,
                    chartModelProducer = chartModelProducer,
                    variant = variant,
                )
            }
            item {
                Spacer(modifier = Modifier.height(MockData.Spacer))
            }
            item {
                WeeklyBreakdownCard(
                    timestamp = timestamp,
                    labelPair = labelPair,
                    variant = variant,
                )
            }
            item {
                Divider(modifier = Modifier.padding(horizontal = MockData.EdgePadding * 2))
            }
            item {
                Spacer(modifier = Modifier.height(MockData.Spacer))
            }
            // The entries item gets dataPoints as well, the same list that the chart item
            // receives.
            item {
                LastWeekEntriesItem(entries = entries, dataPoints = dataPoints, variant = variant)
            }
        }
}
