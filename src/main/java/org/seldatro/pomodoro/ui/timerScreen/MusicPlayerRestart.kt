/*
 * Holds the arguments of one MusicPlayer call so that the composer can run that call again. invoke
 * takes the composer as its first argument, rebuilds the changed flags and passes every stored
 * field to AlarmDialogKt.MusicPlayer in the order it was captured.
 */
package org.seldatro.pomodoro.ui.timerScreen

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

class MusicPlayerRestart(
    val isPlaying: Boolean,
    val progress: Float,
    val playDescription: String,
    val pauseDescription: String,
    val enabled: Boolean,
    val onPrevious: () -> Unit,
    val onPlayPause: () -> Unit,
    val onNext: () -> Unit,
    val onSeek: (Float) -> Unit,
    val modifier: Modifier,
    changed: Int,
) : Function2<Any?, Any?, Any> {
    /**
     * Re-runs MusicPlayer with the captured arguments when the composer restarts this scope. p2 is
     * not read, and the flags come from updateChangedFlags(1).
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // p1 must be a GapComposer, and any other value throws ClassCastException.
        val composer = p1 as GapComposer
        val updateChangedFlags = Updater.updateChangedFlags(1)
        AlarmDialogKt.MusicPlayer(
            isPlaying, progress, playDescription, pauseDescription, enabled,
            onPrevious, onPlayPause, onNext, onSeek, modifier, composer, updateChangedFlags,
        )
        return Unit
    }
}
