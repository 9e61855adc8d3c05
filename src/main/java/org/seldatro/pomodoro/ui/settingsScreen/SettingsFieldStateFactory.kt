/*
 * Produces one settings input state, or the current text of one, chosen by classId. 0 returns the
 * view model's shared session slider state, 1 to 3 build text fields seeded with a duration in
 * minutes, and 4 builds a session-length slider. 5, 6 and any other value read the text of the
 * three duration fields, and callers cast the Any result by classId.
 */
package org.seldatro.pomodoro.ui.settingsScreen

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.SliderState
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsViewModel

class SettingsFieldStateFactory(
    val model: SettingsViewModel,
    val classId: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (classId) {
            0 -> model.sessionsSliderState

            // Each call creates a new state seeded from the current settings, for example 1500000
            // ms becomes "25", and later changes to the settings do not update it.
            1 -> TextFieldState((model._settingsState.value.focusTime / 60000).toString())

            2 -> TextFieldState((model._settingsState.value.shortBreakTime / 60000).toString())

            3 -> TextFieldState((model._settingsState.value.longBreakTime / 60000).toString())

            4 -> {
                // Four steps between 1 and 6 give six positions: 1, 2, 3, 4, 5 and 6. Moving the
                // slider ends in updateSessionLength (the Slider's onValueChangeFinished).
                SliderState(
                    model._settingsState.value.sessionLength,
                    4,
                    1.0f..6.0f,
                )
            }

            5 -> model.focusTimeTextFieldState.text

            6 -> model.shortBreakTimeTextFieldState.text

            else -> model.longBreakTimeTextFieldState.text
        }
    }
}
