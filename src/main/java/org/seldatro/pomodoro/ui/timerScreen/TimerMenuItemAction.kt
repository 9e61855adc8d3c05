/*
 * Serves as the click handler for the overflow menu entries of the timer button group. Each
 * instance carries the action callback, the menu state and an index. A tap sends ResetTimer for 0,
 * ToggleTimer for 1 and SkipTimer for any other value, and then closes the menu.
 */
package org.seldatro.pomodoro.ui.timerScreen

import androidx.compose.material3.ButtonGroupMenuState
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerAction

// classId selects which timer action is sent before the menu closes.
class TimerMenuItemAction(
    val onAction: (TimerAction) -> Unit,
    val menuState: ButtonGroupMenuState,
    val classId: Int,
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0 -> {
                // Every branch dispatches its action first and only then hides the menu.
                onAction(TimerAction.ResetTimer)
                menuState.dismiss()
            }
            1 -> {
                onAction(TimerAction.ToggleTimer)
                menuState.dismiss()
            }
            else -> {
                // Each tap builds a new SkipTimer instance.
                onAction(TimerAction.SkipTimer())
                menuState.dismiss()
            }
        }
    }
}
