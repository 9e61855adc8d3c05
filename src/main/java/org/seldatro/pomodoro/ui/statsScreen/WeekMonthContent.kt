/*
 * Renders either the last-week or the last-month stats entry from the same three state holders: a
 * Pair, a List and a second Pair. Both branches follow one path. They cast the state values,
 * remember a removeLastOrNull reference on the shared back-stack list as the back action, and call
 * the matching screen. If the composer reports no work, they skip the group instead. Because kind
 * is fixed at construction, each instance always draws the same screen.
 */
package org.seldatro.pomodoro.ui.statsScreen

import android.graphics.Typeface
import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import org.seldatro.pomodoro.ui.statsScreen.screens.LastMonthScreen
import org.seldatro.pomodoro.ui.statsScreen.screens.LastWeekScreen

/** Entry content for the last-week (kind 0) and last-month (other kinds) screens. */
class WeekMonthContent(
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
    private val kind: Int
) : Function3<Any, GapComposer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any,
        p2: GapComposer,
        p3: Int
    ) {
        // Only 0 selects the week branch; 1 and every other value reach the month branch.
        when (kind) {
            0 -> {
                // p3 = 0x10 gives (0x10 and 0x11) = 0x10, so the second argument is false; with
                // bit 0 also set (0x11), it is true.
                if (p2.shouldExecute(p3 and 1, (p3 and 0x11) != 0x10)) {
                    // These casts throw if a holder carries null or a different type.
                    val value = state.value as Pair<*, *>
                    val value1 = state1.value as List<*>
                    val value2 = state2.value as Pair<*, *>
                    val list = list
                    val updateRememberedValue = p2.changed(list)
                    var lambda = p2.rememberedValue()
                    // The stored reference is replaced only when the list instance changes or the
                    // slot is still empty, so recompositions reuse one back lambda.
                    if (updateRememberedValue || lambda === Composer.Companion.Empty) {
                        lambda = list::removeLastOrNull
                        p2.updateRememberedValue(lambda)
                    }
                    val function = lambda as () -> Any?
                    LastWeekScreen(
                        impl,
                        values,
                        value,
                        value1,
                        value2,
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

            else -> {
                // This is the same gate as in the week branch; the two branches differ only in the
                // screen they call.
                if (p2.shouldExecute(p3 and 1, (p3 and 0x11) != 0x10)) {
                    val value = state.value as Pair<*, *>
                    val value1 = state1.value as List<*>
                    val value2 = state2.value as Pair<*, *>
                    val list = list
                    val updateRememberedValue = p2.changed(list)
                    var lambda = p2.rememberedValue()
                    if (updateRememberedValue || lambda === Composer.Companion.Empty) {
                        lambda = list::removeLastOrNull
                        p2.updateRememberedValue(lambda)
                    }
                    val function = lambda as () -> Any?
                    LastMonthScreen(
                        impl,
                        values,
                        value,
                        value1,
                        value2,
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
    }
}
