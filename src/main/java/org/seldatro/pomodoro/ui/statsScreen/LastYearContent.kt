/*
 * Renders the last-year stats entry. It reads four state holders, casts their values to the shapes
 * the screen takes, and hands them to LastYearScreen. It also passes a remembered back action that
 * pops the shared back-stack list. All of this work is skipped when the composer reports nothing
 * to redo.
 */
package org.seldatro.pomodoro.ui.statsScreen

import android.graphics.Typeface
import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import org.seldatro.pomodoro.ui.Screen
import org.seldatro.pomodoro.ui.statsScreen.screens.LastYearScreen

class LastYearContent(
    private val impl: SharedTransitionScopeImpl,
    private val values: PaddingValues,
    private val list: SnapshotStateList<Any>,
    private val text1: String,
    private val text2: String,
    private val text3: String,
    private val typeface: Typeface,
    private val typeface2: Typeface,
    private val state: State<Any?>,
    private val state1: State<Any?>,
    private val state2: State<Any?>,
    private val state3: State<Any?>
) : Function3<Screen.Stats.LastYear, GapComposer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Screen.Stats.LastYear,
        p2: GapComposer,
        p3: Int
    ) {
        // For example, p3 = 0x10 gives (0x10 and 0x11) = 0x10, so the second argument is false,
        // while p3 = 0x11 makes it true. When shouldExecute returns false, the else branch skips
        // the whole group and keeps the earlier output.
        if (p2.shouldExecute(p3 and 1, (p3 and 0x11) != 0x10)) {
            val value = state.value as Pair<*, *>
            val value2 = state1.value as List<*>
            // Any Number is accepted here and narrowed with toLong. A value of another type, or
            // null, throws here, and the same holds for the Pair and List casts around it.
            val longValue = (state2.value as Number).toLong()
            val value3 = state3.value as Pair<*, *>
            val list = list
            val updateRememberedValue = p2.changed(list)
            var lambda = p2.rememberedValue()
            if (updateRememberedValue || lambda === Composer.Companion.Empty) {
                lambda = list::removeLastOrNull
                p2.updateRememberedValue(lambda)
            }
            val function = lambda as () -> Any?
            LastYearScreen(
                impl,
                values,
                value,
                value2,
                longValue,
                value3,
                function,
                null,
                text1,
                text2,
                text3,
                typeface,
                typeface2,
                p2,
                0
            )
        } else {
            p2.skipToGroupEnd()
        }
    }
}
