/*
 * Composes one settings sub-screen chosen by classId: 0 gives alarm settings and any other value
 * gives music settings, both from AboutScreenKt. Each branch passes the sub-screen the settings
 * state, padding, action callback and modifier, plus a back callback that removes the last entry
 * of screenStack. That callback is remembered and rebuilt only when the composer reports
 * screenStack as changed or nothing is stored yet.
 */
package org.seldatro.pomodoro.ui.settingsScreen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import org.seldatro.pomodoro.ui.settingsScreen.screens.AboutScreenKt
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsState

class SettingsSubScreenLambda
    (
    val settingsState: SettingsState,
    val contentPadding: PaddingValues,
    val onAction: Function1<*, *>,
    val screenStack: SnapshotStateList<Any>,
    val modifier: Modifier,
    val classId: Int,
) : Function3<Any, GapComposer, Int, Unit> {
    override fun invoke(
        screen: Any,
        composer: GapComposer,
        changed: Int,
    ) {
        when (classId) {
            0 -> {
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // composer.changed and rememberedValue each use a composition slot in turn, so
                    // they must run in this order on every pass. Rebuilding when the stack changes
                    // keeps the callback bound to the current list.
                    val stackChanged = composer.changed(screenStack)
                    var onBack = composer.rememberedValue()
                    if (stackChanged || onBack === Composer.Companion.Empty) {
                        // Going back pops the last screen off the stack
                        val removeLast = screenStack::removeLastOrNull
                        composer.updateRememberedValue(removeLast)
                        onBack = removeLast
                    }
                    AboutScreenKt.AlarmSettings(
                        settingsState,
                        contentPadding,
                        onAction,
                        onBack as Function0<*>,
                        modifier,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Mirrors the alarm branch, including the slot order and the rule for
                    // rebuilding the back callback.
                    val stackChanged = composer.changed(screenStack)
                    var onBack = composer.rememberedValue()
                    if (stackChanged || onBack === Composer.Companion.Empty) {
                        // removeLastOrNull returns null on an empty stack instead of throwing, so
                        // pressing back with nothing left to pop changes nothing.
                        val removeLast = screenStack::removeLastOrNull
                        composer.updateRememberedValue(removeLast)
                        onBack = removeLast
                    }
                    // Only the screen called differs from the alarm branch.
                    AboutScreenKt.MusicSettings(
                        settingsState,
                        contentPadding,
                        onAction,
                        onBack as Function0<*>,
                        modifier,
                        composer,
                        0,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
