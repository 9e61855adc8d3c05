/*
 * Recomposes the settings screen by calling SettingsScreenKt.SettingsScreen again with the exact
 * arguments captured at its first composition, plus the composer it is handed.
 */
package org.seldatro.pomodoro.ui.settingsScreen

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.SliderState
import androidx.compose.ui.Modifier
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsState

/**
 * Every field is a captured SettingsScreen argument, passed back in the same order; flag0 and
 * flag1 come first, and changed and changed1 hold the original bitmasks.
 */
class SettingsScreenRecomposeLambda(
    val flag0: Boolean,
    val flag1: Boolean,
    val settingsState: SettingsState,
    val screenStack: SnapshotStateList<Any>,
    val contentPadding: PaddingValues,
    val focusTimeState: TextFieldState,
    val shortBreakTimeState: TextFieldState,
    val longBreakTimeState: TextFieldState,
    val sessionsSliderState: SliderState,
    val onNavigate: (Any) -> Unit,
    val onEvent: (Any) -> Unit,
    val modifier: Modifier,
    val changed: Int,
    val changed1: Int,
) : Function2<GapComposer, Int, Unit> {
    override fun invoke(composer: GapComposer, force: Int) {
        // The lowest bit of changed is set before Updater.updateChangedFlags, so 0 becomes 1 and 6
        // becomes 7, while changed1 goes in without that bit added.
        val updatedChanged = Updater.updateChangedFlags(changed or 1)
        val updatedChanged1 = Updater.updateChangedFlags(changed1)

        SettingsScreenKt.SettingsScreen(
            flag0,
            flag1,
            settingsState,
            screenStack,
            contentPadding,
            focusTimeState,
            shortBreakTimeState,
            longBreakTimeState,
            sessionsSliderState,
            onNavigate,
            onEvent,
            modifier,
            composer,
            updatedChanged,
            updatedChanged1,
        )
    }
}
