/*
 * Captures the full argument set of StatsMainScreen, and when invoked with a composer, calls
 * StatsMainScreen again with those same values. This lets the screen be composed anew from this
 * object alone.
 */
package org.seldatro.pomodoro.ui.statsScreen.screens

import android.graphics.Typeface
import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import org.seldatro.pomodoro.data.Stat

/**
 * Each property mirrors one StatsMainScreen parameter and is read-only, so every invocation uses
 * the values captured at construction.
 */
class StatsMainScreenInvoker(
    private val sharedTransitionScope: SharedTransitionScopeImpl,
    private val contentPadding: PaddingValues,
    private val focusColor: Pair<*, *>,
    private val progressColor: Pair<*, *>,
    private val consistencyColor: Pair<*, *>,
    private val stat: Stat,
    private val allTimeStats: Long?,
    private val entries1: List< @JvmSuppressWildcards Any>,
    private val entries2: List< @JvmSuppressWildcards Any>,
    private val entries3: List< @JvmSuppressWildcards Any>,
    private val onBack: () -> Unit,
    private val title: String,
    private val label: String,
    private val caption: String,
    private val boldFont: Typeface,
    private val regularFont: Typeface,
    private val onSelect1: (Any?) -> Unit,
    private val onSelect: () -> Unit,
    private val `$modifier`: Modifier,
    changed: Int
) : Function2<GapComposer, Int, Unit> {
    /**
     * No change check happens here, and each call goes straight into StatsMainScreen.
     */
    override fun invoke(
        composer: GapComposer,
        flags: Int
    ) {
        // Arguments must stay in StatsMainScreen's parameter order. The three colour pairs, three
        // entry lists and two select callbacks share types, so swapping them would compile but
        // pass the wrong data.
        LastWeekScreenKt.StatsMainScreen(
            sharedTransitionScope, contentPadding,
            focusColor, progressColor, consistencyColor, stat,
            allTimeStats, entries1, entries2, entries3,
            onBack, title, label, caption, boldFont,
            regularFont, onSelect1, onSelect, `$modifier`, composer,
            // fixed changed flags (0x40000) with the force bit (0x1) set
            updateChangedFlags(262145)
        )
    }
}
