/*
 * Turns a chart x position into its axis label by reading the label list stored in the chart
 * model's extra store under the key carried in the pair. The producer half of the pair is not read
 * here.
 */
package org.seldatro.pomodoro.ui.statsScreen.screens

import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
import com.patrykandpatrick.vico.core.cartesian.axis.Axis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.core.common.data.ExtraStore

class CartesianLabelFormatter(
    private val chart: Pair<CartesianChartModelProducer, ExtraStore.Key<List<CharSequence>>>,
) : CartesianValueFormatter {
    /**
     * x is truncated to an Int index, so x = 2.7 reads label 2. The stored list needs an entry for
     * every x the axis draws.
     */
    override fun format(
        context: CartesianMeasuringContext,
        x: Double,
        verticalAxisPosition: Axis.Position.Vertical?,
    ): CharSequence = context.model.extraStore[chart.second][x.toInt()]
}
