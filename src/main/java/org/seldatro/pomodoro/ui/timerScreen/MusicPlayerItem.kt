/*
 * Wraps MusicPlayer as a lazy-list item. The returned LazyItemScope lambda reads play status,
 * progress, times and buffering from TimerState, and turns each player control into a TimerAction
 * for onAction.
 */
package org.seldatro.pomodoro.ui.timerScreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerAction
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerState

@Composable
fun MusicPlayerItem(onAction: (TimerAction) -> Unit, timerState: TimerState): @Composable (LazyItemScope.() -> Unit) {
    // Values come from the timerState captured here, so the player reflects a newer state only
    // when this function runs again with it.
    return {
        // Each control sends its music action to the service.
        MusicPlayer(
            isPlaying = timerState.musicPlaying,
            progress = timerState.musicProgress,
            currentTime = timerState.musicCurrentTime,
            totalDuration = timerState.musicDuration,
            isLoading = timerState.isBuffering,
            onRewind = { onAction(TimerAction.SkipBackwardMusic) },
            onPlayPause = { onAction(TimerAction.ToggleMusic) },
            onForward = { onAction(TimerAction.SkipForwardMusic) },
            onSeek = { progress -> onAction(TimerAction.SeekMusic(progress)) }
        )
    }
}
