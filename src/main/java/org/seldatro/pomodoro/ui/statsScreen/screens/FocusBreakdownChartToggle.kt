/*
 * Shows a toggle button with a rotating arrow above the focus-breakdown column chart, inside a
 * lazy-list item. The caller hands in a MutableState<Boolean> that this code both reads and
 * writes: the button's callback sets it, and the same value drives the button's checked state, the
 * arrow's animated rotation between 0 and 180 degrees, and the chart's expanded form. The chart
 * draws from a CartesianChartModelProducer that runFocusBreakdownTransaction fills, and this class
 * only passes it on. classId picks between two identical unpadded layouts and one layout with
 * horizontal padding.
 */
package org.seldatro.pomodoro.ui.statsScreen.screens

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.Icon
import androidx.compose.material3.FilledTonalToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import org.seldatro.pomodoro.ui.statsScreen.components.FocusBreakdownChart

/**
 * expanded belongs to the caller, and this class only reads and writes it. A toggle therefore
 * survives a new instance of this class as long as the caller keeps the same state.
 */
class FocusBreakdownChartToggle(
    private val expanded: MutableState<Boolean>,
    private val modelProducer: CartesianChartModelProducer,
    private val classId: Int
) {
    /**
     * Because invoke takes a LazyItemScope receiver, it is called as run { invoke() } from inside
     * an item block.
     */
    @OptIn(ExperimentalMaterial3ExpressiveApi::class)
    @Composable
    operator fun LazyItemScope.invoke() {
        // classId selects the layout variant. Any value not matched below falls through to the
        // padded layout.
        when (classId) {
            0 -> {
                // The arrow turns 180 degrees when expanded and back to 0 when collapsed,
                // animating on each toggle instead of snapping.
                val rotation = animateFloatAsState(if (expanded.value) 180f else 0f)
                // fillMaxWidth gives the Column the item's full width, so Alignment.End can push
                // the button to the end edge.
                Column(Modifier.fillMaxWidth()) {
                    // The key-less remember keeps one callback for the life of this composition.
                    // It writes back into expanded, which drives the button's checked state, the
                    // arrow and the chart.
                    FilledTonalToggleButton(
                        checked = expanded.value,
                        onCheckedChange = remember { { checked: Boolean -> expanded.value = checked } },
                        modifier = Modifier.align(Alignment.End)
                    ) {
                        // contentDescription is null, so the icon adds no spoken label of its own
                        // inside the button.
                        Icon(
                            Icons.Filled.KeyboardArrowDown,
                            contentDescription = null,
                            modifier = Modifier.rotate(rotation.value)
                        )
                    }
                    // The chart reads the same expanded flag, so each toggle recomposes it in the
                    // expanded or collapsed form.
                    FocusBreakdownChart(
                        expanded.value,
                        modelProducer,
                        Modifier.padding(top = 16.dp, bottom = 24.dp)
                    )
                }
            }
            // This branch repeats branch 0 exactly, with its own animation state and its own
            // remembered callback.
            1 -> {
                val rotation = animateFloatAsState(if (expanded.value) 180f else 0f)
                Column(Modifier.fillMaxWidth()) {
                    FilledTonalToggleButton(
                        checked = expanded.value,
                        onCheckedChange = remember { { checked: Boolean -> expanded.value = checked } },
                        modifier = Modifier.align(Alignment.End)
                    ) {
                        Icon(
                            Icons.Filled.KeyboardArrowDown,
                            contentDescription = null,
                            modifier = Modifier.rotate(rotation.value)
                        )
                    }
                    FocusBreakdownChart(
                        expanded.value,
                        modelProducer,
                        Modifier.padding(top = 16.dp, bottom = 24.dp)
                    )
                }
            }
            else -> {
                // Each branch makes its own animateFloatAsState call, so the rotation is tracked
                // separately in every branch.
                val rotation = animateFloatAsState(if (expanded.value) 180f else 0f)
                // Any classId other than 0 or 1 lands here, and this is the only layout that adds
                // 16dp horizontal padding. Branches 0 and 1 lay out identically.
                Column(Modifier.padding(horizontal = 16.dp).fillMaxWidth()) {
                    FilledTonalToggleButton(
                        checked = expanded.value,
                        onCheckedChange = remember { { checked: Boolean -> expanded.value = checked } },
                        modifier = Modifier.align(Alignment.End)
                    ) {
                        Icon(
                            Icons.Filled.KeyboardArrowDown,
                            contentDescription = null,
                            modifier = Modifier.rotate(rotation.value)
                        )
                    }
                    // The chart's 16dp top and 24dp bottom padding are the same in all three
                    // branches, and only the outer horizontal padding differs.
                    FocusBreakdownChart(
                        expanded.value,
                        modelProducer,
                        Modifier.padding(top = 16.dp, bottom = 24.dp)
                    )
                }
            }
        }
    }
}
