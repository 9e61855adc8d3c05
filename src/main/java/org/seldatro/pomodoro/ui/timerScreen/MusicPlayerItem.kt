package org.seldatro.pomodoro.ui.timerScreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerState

@Composable
fun MusicPlayerItem(onSeek: (Long) -> Unit, timerState: TimerState): @Composable (LazyItemScope.() -> Unit) {
    // The lambda reads timerState each time it runs, so the player shows the current values.
    return {
        // onSeek gets -10 for rewind, 10 for forward, 0 for play/pause, and the seek progress
        // converted with toLong.
        MusicPlayer(
            isPlaying = timerState.isMusicPlaying,
            progress = timerState.musicProgress,
            currentTime = timerState.musicCurrentTime,
            totalDuration = timerState.musicDuration,
            isLoading = timerState.isMusicLoading,
            onRewind = { onSeek(-10) },
            onPlayPause = { onSeek(0) },
            onForward = { onSeek(10) },
            onSeek = { progress -> onSeek(progress.toLong()) }
        )
    }
}
