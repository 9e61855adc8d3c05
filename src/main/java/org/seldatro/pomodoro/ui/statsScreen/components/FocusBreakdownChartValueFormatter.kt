/*
 * Turns chart x values 0 through 3 into labels for four six-hour spans of the day, giving any
 * other value, fractional ones included, an empty label.
 */
package org.seldatro.pomodoro.ui.statsScreen.components

import com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
import com.patrykandpatrick.vico.core.cartesian.axis.Axis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter

class FocusBreakdownChartValueFormatter : CartesianValueFormatter {
    override fun format(
        context: CartesianMeasuringContext,
        value: Double,
        verticalAxisPosition: Axis.Position.Vertical?
    ): CharSequence {
        if (value == 0.0) return "0 - 6"
        if (value == 1.0) return "6 - 12"
        if (value == 2.0) return "12 - 18"
        if (value == 3.0) return "18 - 24"
        // An empty label leaves values outside the four spans without text.
        return ""
    }
}
