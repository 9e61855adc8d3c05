/*
 * Provides the play/pause content as a composable function object that reads the running flag of
 * the TimerState it was built with. Index 0 draws a text label, 1 a default-sized icon and any
 * other value a 32dp large icon. Every variant shows pause while the timer runs and play while it
 * is stopped, and each branch guards its body with the same skip check.
 */
package org.seldatro.pomodoro.ui.timerScreen

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerState

// classId selects between the play/pause label, small icon and large icon.
class TimerPlayPauseContent(
    val uiState: TimerState,
    val classId: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (classId) {
            0 -> {
                // The body runs unless the low two bits of changed equal 2 and the composer allows
                // skipping. When the body is skipped, skipToGroupEnd moves past the group so the
                // content emitted earlier stays in place.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // uiState is fixed when this lambda is built, so a new TimerState needs a new
                    // instance before this label changes.
                    Text(stringResource(if (uiState.timerRunning) R.string.pause else R.string.play))
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                // Uses the same skip check as the label branch, so an unchanged call keeps the
                // icon drawn last time.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (uiState.timerRunning) {
                        // Each content description names the action the icon offers: pause while
                        // the timer runs, play while it is stopped.
                        Icon(painterResource(R.drawable.pause), stringResource(R.string.pause))
                    } else {
                        Icon(painterResource(R.drawable.play), stringResource(R.string.play))
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Any classId other than 0 or 1 lands here, so an unexpected index still draws the
                // large icon.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (uiState.timerRunning) {
                        // This large variant differs only in the drawables and a fixed 32dp size,
                        // with the same running/stopped choice as the small icon.
                        Icon(
                            painterResource(R.drawable.pause_large),
                            stringResource(R.string.pause),
                            Modifier.size(32.dp),
                        )
                    } else {
                        Icon(
                            painterResource(R.drawable.play_large),
                            stringResource(R.string.play),
                            Modifier.size(32.dp),
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
