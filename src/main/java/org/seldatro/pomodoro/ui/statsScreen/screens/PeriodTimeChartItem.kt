/*
 * Draws one chart row of a lazy list, choosing the chart by variant: a column chart keyed "last
 * week" for 0, a column chart with 8f spacing keyed "last month" for 1, and a horizontally padded
 * line chart keyed "last year" for any other value. Each branch follows the same steps: cast the
 * three untyped arguments, skip when the composer allows it, remember a value formatter built from
 * chartData, wrap the modifier in sharedBounds, then draw the chart. The first element of the
 * chartData pair is always used as the chart's model producer.
 */
package org.seldatro.pomodoro.ui.statsScreen.screens

import android.graphics.Typeface
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.navigation3.ui.LocalNavAnimatedContentScopeKt
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import org.seldatro.pomodoro.ui.statsScreen.components.TimeLineChartKt

/**
 * Lazy list item showing a time chart: the last week (variant 0) and last month (variant 1)
 * as column charts, any other variant (last year) as a line chart.
 */
class PeriodTimeChartItem(
    private val chartData: Pair<*, *>,
    private val sharedTransitionScope: SharedTransitionScopeImpl,
    private val label: String?,
    private val label2: String?,
    private val tag: String?,
    private val startAxisValueTypeface: Typeface?,
    private val bottomAxisValueTypeface: Typeface?,
    private val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The scope, composer and change flags arrive untyped, and each branch casts them. A wrong
     * type throws ClassCastException before anything is drawn. Every branch returns Unit.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                scope as LazyItemScopeImpl
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                // The first argument is bit 0 of changed, and the second tests whether bits 0 and
                // 4 are anything other than bit 4 alone. For changed = 16 this gives 0 and false;
                // for changed = 17 it gives 1 and true.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val pair = chartData
                    val modelProducer = pair.first as CartesianChartModelProducer
                    // The formatter is rebuilt only when chartData is a different instance or
                    // nothing has been remembered yet. Recomposing with the same pair reuses the
                    // cached formatter.
                    val changedInstance = composer.changedInstance(pair)
                    var remembered = composer.rememberedValue()
                    if (changedInstance || remembered === Composer.Empty) {
                        // Each branch passes its own integer to the same formatter type: 0 here, 1
                        // for the month chart and 2 for the year chart.
                        remembered = LastWeekScreenKtExternalSyntheticLambda12(pair, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    val formatter = remembered as CartesianValueFormatter
                    val transitionScope = sharedTransitionScope
                    // sharedBounds pairs elements that use an equal key, so this string ties the
                    // chart to a matching element across the navigation transition.
                    val state = SharedTransitionScopeImpl.rememberSharedContentState("last week chart", composer)
                    val animatedScope =
                        composer.consume(LocalNavAnimatedContentScopeKt.LocalNavAnimatedContentScope) as AnimatedVisibilityScope
                    val modifier = SharedTransitionScopeImpl.`sharedBounds$default`(
                        transitionScope, Modifier, state, animatedScope, null, null, null, null, 1020
                    )
                    // The week chart passes 0.0f in the eighth position, where the month chart
                    // passes its spacing.
                    TimeLineChartKt.TimeColumnChart_rpZKZhI(
                        modelProducer, label, label2, tag, modifier, startAxisValueTypeface, bottomAxisValueTypeface,
                        0.0f, 0.0f, formatter, null, null, null, composer, 0, 7552
                    )
                } else {
                    // When shouldExecute declines, the group's earlier output is kept unchanged.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                scope as LazyItemScopeImpl
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val pair = chartData
                    val modelProducer = pair.first as CartesianChartModelProducer
                    // This spacing is the only chart argument that differs from the week branch,
                    // apart from the trailing integer flags.
                    val spacing = 8f
                    val changedInstance = composer.changedInstance(pair)
                    var remembered = composer.rememberedValue()
                    if (changedInstance || remembered === Composer.Empty) {
                        remembered = LastWeekScreenKtExternalSyntheticLambda12(pair, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    val formatter = remembered as CartesianValueFormatter
                    val transitionScope = sharedTransitionScope
                    // This key is distinct from the week and year keys, so each chart can only
                    // pair with an element that uses the same string.
                    val state = SharedTransitionScopeImpl.rememberSharedContentState("last month chart", composer)
                    val animatedScope =
                        composer.consume(LocalNavAnimatedContentScopeKt.LocalNavAnimatedContentScope) as AnimatedVisibilityScope
                    val modifier = SharedTransitionScopeImpl.`sharedBounds$default`(
                        transitionScope, Modifier, state, animatedScope, null, null, null, null, 1020
                    )
                    TimeLineChartKt.TimeColumnChart_rpZKZhI(
                        modelProducer, label, label2, tag, modifier, startAxisValueTypeface, bottomAxisValueTypeface,
                        spacing, 0.0f, formatter, null, null, null, composer, 12582912, 7424
                    )
                } else {
                    // Same skip path as the week branch.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                scope as LazyItemScopeImpl
                val composer = composerArg as GapComposer
                val changed = changedArg as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val pair = chartData
                    val modelProducer = pair.first as CartesianChartModelProducer
                    val changedInstance = composer.changedInstance(pair)
                    var remembered = composer.rememberedValue()
                    if (changedInstance || remembered === Composer.Empty) {
                        remembered = LastWeekScreenKtExternalSyntheticLambda12(pair, 2)
                        composer.updateRememberedValue(remembered)
                    }
                    val formatter = remembered as CartesianValueFormatter
                    // Padding is applied before sharedBounds, so the shared bounds cover the
                    // padded box rather than the bare chart.
                    val modifier = OffsetKt.`padding_VpY3zN4$default`(Modifier, 16f, 0.0f, 2)
                    val transitionScope = sharedTransitionScope
                    val modifier1 = SharedTransitionScopeImpl.`sharedBounds$default`(
                        transitionScope, modifier,
                        SharedTransitionScopeImpl.rememberSharedContentState("last year chart", composer),
                        composer.consume(LocalNavAnimatedContentScopeKt.LocalNavAnimatedContentScope) as AnimatedVisibilityScope,
                        null, null, null, null, 1020
                    )
                    // This branch draws a line chart instead of a column chart, and its call takes
                    // one fewer trailing integer than the column chart calls.
                    TimeLineChartKt.TimeLineChart_TCVpFMg(
                        modelProducer, label, label2, tag, modifier1, startAxisValueTypeface, bottomAxisValueTypeface,
                        0.0f, 0.0f, formatter, null, null, null, composer, 0
                    )
                } else {
                    // Same skip path as the other branches.
                    composer.skipToGroupEnd()
                }
                // The result is always Unit, whether the chart was drawn or skipped.
                return Unit
            }
        }
    }
}
