/*
 * Builds the main settings screen as a Scaffold whose top app bar follows scrolling. The stored
 * scroll behavior's nested scroll connection is attached to the modifier, the top-bar lambda is
 * built from that same behavior, and the body is a MainSettingsContentLambda. That body receives
 * the settings state, navigation stack, context, locales, index, action callback and the three
 * MutableStates. When shouldExecute declines, nothing is composed and the group is skipped.
 */
package org.seldatro.pomodoro.ui.settingsScreen

import android.content.Context
import android.os.LocaleList
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.EnterAlwaysScrollBehavior
import androidx.compose.material3.ScaffoldKt
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import org.seldatro.pomodoro.MainActivityLambda1
import org.seldatro.pomodoro.ui.Screen.Settings.Main
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsState

/**
 * Holds everything the Scaffold's top bar and body need, so a single instance can serve as the
 * composable content for the Main screen.
 */
class ScaffoldContentLambda(
    val modifier: Modifier,
    scrollBehavior: EnterAlwaysScrollBehavior,
    val contentPadding: PaddingValues,
    val settingsState: SettingsState,
    val screenStack: SnapshotStateList<Any>,
    val context: Context,
    val locales: LocaleList,
    val index: Int,
    val onAction: Function1<*, *>,
    val alarmState: MutableState<*>,
    val musicState: MutableState<*>,
    val aboutState: MutableState<*>,
) : Function3<Main, GapComposer, Int, Unit> {
    /**
     * Stored as the broader TopAppBarScrollBehavior type; invoke needs only its
     * nestedScrollConnection and also hands the object itself to the top bar.
     */
    val scrollBehavior: TopAppBarScrollBehavior = scrollBehavior

    override fun invoke(
        main: Main,
        composer: GapComposer,
        changed: Int,
    ) {
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val behavior = scrollBehavior
            // Without the nestedScroll modifier, this connection and the behavior that shares it
            // would receive no scroll events from the content.
            val nestedScrollConnection: NestedScrollConnection = behavior.nestedScrollConnection
            // The top bar and the body are each remembered under their own fixed key, so both
            // lambdas keep their identity across recompositions.
            ScaffoldKt.Scaffold_TvnljyQ(
                modifier.nestedScroll(nestedScrollConnection),
                Expect_jvmKt.rememberComposableLambda(
                    1494070744,
                    MainActivityLambda1(5, behavior),
                    composer,
                ),
                null,
                null,
                null,
                0,
                0L,
                0L,
                null,
                Expect_jvmKt.rememberComposableLambda(
                    1381903011,
                    MainSettingsContentLambda(
                        contentPadding,
                        settingsState,
                        screenStack,
                        context,
                        locales,
                        index,
                        onAction,
                        alarmState,
                        musicState,
                        aboutState,
                    ),
                    composer,
                ),
                composer,
                805306416,
                508,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
