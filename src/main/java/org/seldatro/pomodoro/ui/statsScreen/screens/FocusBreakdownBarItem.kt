/*
 * Draws the stacked focus-breakdown bar as a lazy-list item. It casts its untyped arguments, asks
 * the composer whether this pass must run, and then either calls HorizontalStackedBar with the
 * pair's first list and the legend items or skips to the group end. Variants 0 and 1 behave the
 * same, and any other variant adds 16 horizontal padding.
 */
package org.seldatro.pomodoro.ui.statsScreen.screens

import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import org.seldatro.pomodoro.ui.statsScreen.components.HorizontalStackedBarKt

/** Lazy list item showing the stacked bar of the given segments; the last variant is padded horizontally. */
class FocusBreakdownBarItem(
    private val chartData: Pair<*, *>,
    private val legendItems: List<*>?,
    private val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The variant is read once and the casts are done before dispatch, so every branch shares the
     * same composer and flags.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The variant is copied once into a local. It is fixed at construction, so an instance
        // always takes the same branch.
        val currentVariant = variant
        scope as LazyItemScopeImpl
        val composer = composerArg as GapComposer
        // A non-GapComposer or a non-Int flag value throws here, before any branch runs.
        val changed = changedArg as Int
        when (currentVariant) {
            0 -> {
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Variants 0 and 1 draw the same unpadded bar. Passing null for the modifier
                    // leaves it to the bar's default.
                    HorizontalStackedBarKt.HorizontalStackedBar_AGcomas(
                        chartData.first as List<*>?, null, legendItems, null, 0.0f, 0.0f,
                        composer, 0, 58
                    )
                } else {
                    // Skipping keeps the bar from the previous composition unchanged.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The cast allows a null first element, while a value that is not a List
                    // throws ClassCastException. The legend items are passed through unchanged.
                    HorizontalStackedBarKt.HorizontalStackedBar_AGcomas(
                        chartData.first as List<*>?, null, legendItems, null, 0.0f, 0.0f,
                        composer, 0, 58
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Only this variant adds 16 horizontal padding, and the flag arguments change
                    // because a modifier is now passed.
                    HorizontalStackedBarKt.HorizontalStackedBar_AGcomas(
                        chartData.first as List<*>?,
                        OffsetKt.`padding_VpY3zN4$default`(Modifier, 16f, 0.0f, 2), legendItems, null,
                        0.0f, 0.0f, composer, 48, 56
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
