/*
 * Builds the main stats entry. It reads nine state holders, unwraps eight of them (three only by
 * their Pair's first list) and passes them to StatsMainScreen together with three remembered
 * callbacks. The callbacks ask the view model for sample data, push a screen onto the shared
 * back-stack list, and set state8 to true. The three rememberedValue reads must run in this fixed
 * order, because the composer hands out remembered slots by position.
 */
package org.seldatro.pomodoro.ui.statsScreen

import android.graphics.Typeface
import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import org.seldatro.pomodoro.data.Stat
import org.seldatro.pomodoro.ui.Screen
import org.seldatro.pomodoro.ui.statsScreen.screens.StatsMainScreen
import org.seldatro.pomodoro.ui.statsScreen.viewModel.StatsViewModel

class MainContent(
    private val model: StatsViewModel,
    private val impl: SharedTransitionScopeImpl,
    private val values: PaddingValues,
    private val text1: String,
    private val text2: String,
    private val text3: String,
    private val typeface: Typeface,
    private val typeface2: Typeface,
    private val list: SnapshotStateList<Any>,
    private val modifier: Modifier,
    private val state: State<Any?>,
    private val state1: State<Any?>,
    private val state2: State<Any?>,
    private val state3: State<Any?>,
    private val state4: State<Any?>,
    private val state5: State<Any?>,
    private val state6: State<Any?>,
    private val state7: State<Any?>,
    private val state8: MutableState<Any?>
) : Function3<Screen.Stats.Main, GapComposer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Screen.Stats.Main,
        p2: GapComposer,
        p3: Int
    ) {
        if (p2.shouldExecute(p3 and 1, (p3 and 0x11) != 0x10)) {
            val value = state.value as Pair<*, *>
            val value1 = state1.value as Pair<*, *>
            val value2 = state2.value as Pair<*, *>
            // Only these two casts allow null; every other cast throws if its state holds null or
            // a different type.
            val value3 = state3.value as Stat?
            val value4 = state4.value as Long?
            val first = (state5.value as Pair<*, *>).first as List<*>
            val first1 = (state6.value as Pair<*, *>).first as List<*>
            val first2 = (state7.value as Pair<*, *>).first as List<*>
            val model = model
            // changedInstance compares the view model by identity, so only a new model instance
            // replaces the stored generateSampleData reference.
            val changedInstance = p2.changedInstance(model)
            var generateSample = p2.rememberedValue()
            if (changedInstance || generateSample === Composer.Companion.Empty) {
                generateSample = model::generateSampleData
                p2.updateRememberedValue(generateSample)
            }
            val function = generateSample as () -> Unit
            val list = list
            val changed = p2.changed(list)
            var onNavigate = p2.rememberedValue()
            if (changed || onNavigate === Composer.Companion.Empty) {
                // Navigation only appends to the list; removal happens through the
                // removeLastOrNull lambdas built in the other content classes of this package.
                onNavigate = fun(screen: Any) { list.add(screen) }
                p2.updateRememberedValue(onNavigate)
            }
            val function1 = onNavigate as (Any) -> Unit
            var onShow = p2.rememberedValue()
            // No key is checked here, so the lambda is stored once and reused on every later
            // composition, writing to the state8 captured when it was first made.
            if (onShow === Composer.Companion.Empty) {
                onShow = { state8.value = true }
                p2.updateRememberedValue(onShow)
            }
            val function2 = onShow as () -> Unit

            StatsMainScreen(
                impl,
                values,
                value,
                value1,
                value2,
                value3,
                value4,
                first,
                first1,
                first2,
                function,
                text1,
                text2,
                text3,
                typeface,
                typeface2,
                function1,
                function2,
                modifier,
                p2,
                262144
            )
        } else {
            p2.skipToGroupEnd()
        }
    }
}
