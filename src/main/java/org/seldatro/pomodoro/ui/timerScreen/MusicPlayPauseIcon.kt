/*
 * Draws a 32 dp play-state indicator as a composable lambda that takes a composer and changed
 * bits: a spinner while loading, otherwise a play or pause icon. Both flags are fixed at
 * construction, so each new state needs a new instance. Each branch opens its own replace group
 * with a distinct key, so switching between spinner and icon replaces that subtree instead of
 * reusing the other branch's slots.
 */
package org.seldatro.pomodoro.ui.timerScreen

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.core.os.BundleCompat
import kotlin.jvm.functions.Function2
import org.seldatro.pomodoro.R

class MusicPlayPauseIcon(
    val isLoading: Boolean,
    val isPlaying: Boolean,
) : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as GapComposer
        val changed = p2 as Int
        // The body runs only if the composer accepts these changed bits. Otherwise skipToGroupEnd
        // keeps the slot table aligned with the last composition.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // Loading wins over isPlaying. A 32 dp spinner takes the icon's place, so the play
            // state is hidden while loading.
            if (isLoading) {
                // Every startReplaceGroup must be closed by the end(false) at the end of its
                // branch. An unbalanced group would misalign the composition that follows.
                composer.startReplaceGroup(410353086)
                val modifier = SizeKt.size_3ABfNKs(Modifier, 32f)
                // The spinner color is onPrimary from the enclosing color scheme, read through
                // LocalColorScheme, so it follows the current theme.
                ProgressIndicatorKt.CircularProgressIndicator_4lLiAd8(
                    3, 0.0f, 0, 390,
                    (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onPrimary, 0L, composer,
                    modifier,
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(410641541)
                // The drawable and content description both name the action a tap performs: pause
                // while playing, play otherwise.
                IconKt.Icon_ww6aTOc_2(
                    BundleCompat.painterResource(if (isPlaying) R.drawable.pause else R.drawable.play, composer, 0),
                    if (isPlaying) "Pause" else "Play", SizeKt.size_3ABfNKs(Modifier, 32f), 0L, composer, 392, 8,
                )
                composer.end(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
