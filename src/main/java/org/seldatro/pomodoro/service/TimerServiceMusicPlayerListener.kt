/*
 * Keeps the timer state in step with an ExoPlayer's playback by mirroring its playing and
 * buffering flags and refreshing music progress. It switches to the bundled tracks when a custom
 * sound fails to play.
 */
package org.seldatro.pomodoro.service

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.update
import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsState

internal class TimerServiceMusicPlayerListener(
    val settingsState: SettingsState,
    val service: TimerService,
    val player: ExoPlayer
) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        service._timerState.update { it.copy(musicPlaying = isPlaying) }
        service.updateMusicProgress()
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        service._timerState.update { it.copy(isBuffering = playbackState == Player.STATE_BUFFERING) }
        if (playbackState == Player.STATE_READY) {
            service.updateMusicProgress()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // settingsState is the snapshot passed in at construction. A null or empty custom URI
        // leaves the error unhandled; otherwise the URI is cleared in settings and the two bundled
        // tracks are loaded and prepared.
        if (!settingsState.musicSoundUri.isNullOrEmpty()) {
            service._settingsState.update { it.copy(musicSoundUri = null) }
            val items = listOf(
                MediaItem.fromUri("android.resource://${service.packageName}/${R.raw.river}"),
                MediaItem.fromUri("android.resource://${service.packageName}/${R.raw.forest}")
            )
            player.setMediaItems(items)
            player.prepare()
        }
    }
}
