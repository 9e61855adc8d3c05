/*
 * Hosts the stats navigation inside a shared-transition scope. It builds an entry provider that
 * maps each stats screen class to its content object, and drives NavDisplay with the shared
 * back-stack list. Forward, back and predictive-back animations come from NavTransitions,
 * remembered per color scheme. Popping goes through removeLastOrNull on the same list that
 * MainContent pushes to. Some state holders feed several entries: state5, for example, goes to the
 * main screen, which reads only its Pair's first list, and to the last-week screen, which receives
 * the whole Pair.
 */
package org.seldatro.pomodoro.ui.statsScreen

import android.graphics.Typeface
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.navigation3.runtime.EntryProviderBuilder
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.ui.NavDisplay
import org.seldatro.pomodoro.ui.Screen
import org.seldatro.pomodoro.ui.statsScreen.viewModel.StatsViewModel

class SharedLayoutContent(
    private val list: SnapshotStateList<Any>,
    private val scheme: ColorScheme,
    private val model: StatsViewModel,
    private val values: PaddingValues,
    private val text1: String,
    private val text2: String,
    private val text3: String,
    private val typeface: Typeface,
    private val typeface2: Typeface,
    private val modifier: Modifier,
    private val state: State<Any?>,
    private val state1: State<Any?>,
    private val state2: State<Any?>,
    private val state3: State<Any?>,
    private val state4: State<Any?>,
    private val state5: State<Any?>,
    private val state6: State<Any?>,
    private val state7: State<Any?>,
    private val state8: MutableState<Any?>,
    private val state9: State<Any?>,
    private val state10: State<Any?>,
    private val state11: State<Any?>,
    private val state12: State<Any?>
) : Function3<SharedTransitionScopeImpl, GapComposer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: SharedTransitionScopeImpl,
        p2: GapComposer,
        p3: Int
    ) {
        var flags = p3
        // When neither bit of mask 6 is set, the scope's own change is checked and recorded: 4 if
        // it changed, 2 if it did not.
        if ((flags and 6) == 0) {
            flags = flags or if (p2.changed(p1)) 4 else 2
        }

        // For example, p3 = 0x10 with an unchanged scope gives flags 0x12, and 0x12 and 0x13
        // equals 18, so the second argument is false. A changed scope gives 0x14 instead, and the
        // check yields true.
        if (p2.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
            val list = list
            val changed = p2.changed(list)
            var onBack = p2.rememberedValue()
            if (changed || onBack === Composer.Companion.Empty) {
                onBack = list::removeLastOrNull
                p2.updateRememberedValue(onBack)
            }
            val function = onBack as () -> Any?

            val changed1 = p2.changed(scheme)
            var transitionSpec = p2.rememberedValue()
            // All three transition slots are keyed on the color scheme, so a new scheme rebuilds
            // each spec with the new surfaceDim.
            if (changed1 || transitionSpec === Composer.Companion.Empty) {
                transitionSpec = NavTransitions(scheme, 0)
                p2.updateRememberedValue(transitionSpec)
            }
            val function1 = transitionSpec as NavTransitions

            val changed2 = p2.changed(scheme)
            var popTransitionSpec = p2.rememberedValue()
            if (changed2 || popTransitionSpec === Composer.Companion.Empty) {
                popTransitionSpec = NavTransitions(scheme, 1)
                p2.updateRememberedValue(popTransitionSpec)
            }
            val function2 = popTransitionSpec as NavTransitions

            val changed3 = p2.changed(scheme)
            var predictivePopTransitionSpec = p2.rememberedValue()
            if (changed3 || predictivePopTransitionSpec === Composer.Companion.Empty) {
                // The Int argument is ignored, so predictive back uses the same transform as a
                // normal pop.
                predictivePopTransitionSpec = { scope: AnimatedContentTransitionScope<*>, _: Int ->
                    NavTransitions(scheme, 1).invoke(scope)
                }
                p2.updateRememberedValue(predictivePopTransitionSpec)
            }
            val function3 =
                predictivePopTransitionSpec as (AnimatedContentTransitionScope<*>, Int) -> ContentTransform

            // The builder and its four registrations sit in one replaceable group, which closes
            // before NavDisplay runs.
            p2.startReplaceGroup(1088023521)
            // Keys without a registered entry go to the throwing fallback.
            val builder = EntryProviderBuilder(ScreenKeyMapper.fallback as (Any) -> NavEntry<Any>)

            val mainContent = MainContent(
                model, p1, values, text1, text2, text3, typeface, typeface2, list, modifier,
                state, state1, state2, state3, state4, state5, state6, state7, state8
            )
            val mainLambda = rememberComposableLambda(181427318, mainContent, p2)
            builder.addEntryProvider(Screen.Stats.Main::class, ScreenKeyMapper.main, mainLambda)

            // Week and month share one content class, and the last argument chooses the screen: 0
            // for the week screen, 1 for the month screen.
            val weekLambda = rememberComposableLambda(
                -1007626274,
                WeekMonthContent(
                    p1, values, list, text1, text2, text3, typeface, typeface2,
                    state5, state9, state, 0
                ),
                p2
            )
            builder.addEntryProvider(Screen.Stats.LastWeek::class, ScreenKeyMapper.lastWeek, weekLambda)

            val monthLambda = rememberComposableLambda(
                -53097239,
                WeekMonthContent(
                    p1, values, list, text1, text2, text3, typeface, typeface2,
                    state6, state10, state1, 1
                ),
                p2
            )
            builder.addEntryProvider(Screen.Stats.LastMonth::class, ScreenKeyMapper.lastMonth, monthLambda)

            // Inside LastYearContent, state7 is read as a Pair, state11 as a List and state12 is
            // narrowed to a Long; state2 goes last and is read as a second Pair.
            val yearLambda = rememberComposableLambda(
                -970898839,
                LastYearContent(
                    p1, values, list, text1, text2, text3, typeface, typeface2,
                    state7, state11, state12, state2
                ),
                p2
            )
            // Content keys for each registered class come from ScreenKeyMapper, which returns the
            // screen's toString.
            builder.addEntryProvider(Screen.Stats.LastYear::class, ScreenKeyMapper.lastYear, yearLambda)

            val entryProvider = builder.build()
            p2.endReplaceGroup()
            // NavDisplay receives the list itself, so adding to or removing from it is what
            // changes the screen shown.
            NavDisplay(
                list,
                null,
                null,
                function,
                null,
                null,
                function1,
                function2,
                function3,
                entryProvider,
                p2,
                0
            )
        } else {
            p2.skipToGroupEnd()
        }
    }
}
