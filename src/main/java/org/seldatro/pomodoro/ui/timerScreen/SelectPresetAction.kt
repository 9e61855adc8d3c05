/*
 * Handles a tap on a preset. It sends SelectPreset with the preset's id, then sets dialogVisible
 * to false, which in TimerScreen hides the preset sheet.
 */
package org.seldatro.pomodoro.ui.timerScreen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import org.seldatro.pomodoro.data.TimerPreset
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerAction

@Stable
class SelectPresetAction(
    private val onSelect: (TimerAction) -> Unit,
    private val dialogVisible: MutableState<Boolean>
): (TimerPreset) -> Unit {
    override fun invoke(preset: TimerPreset) {
        onSelect(TimerAction.SelectPreset(preset.id))
        dialogVisible.value = false
    }
}
