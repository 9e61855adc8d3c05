/*
 * Draws a music control that holds no state of its own. The caller passes in the progress, the
 * times and the flags on each recomposition, and every user input goes back out through a
 * callback. A repeating phase animation and the progress fraction feed the seek bar drawer. A tap
 * on the bar reports its x position as a fraction of the bar width through onSeek, and each of the
 * three buttons wraps its callback together with the host view in a HapticClickAction.
 */
package org.seldatro.pomodoro.ui.timerScreen

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.seldatro.pomodoro.R
import kotlin.math.PI

/** Focus music: a wavy seek bar (tap to seek), the times, and rewind, play/pause and forward buttons. */
@Composable
fun MusicPlayer(
    isPlaying: Boolean,
    progress: Float,
    currentTime: String,
    totalDuration: String,
    isLoading: Boolean,
    onRewind: () -> Unit,
    onPlayPause: () -> Unit,
    onForward: () -> Unit,
    onSeek: (Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    val view = LocalView.current
    // The phase rises linearly from 0 to 2π over 2000 ms and then starts again at 0. The drawer
    // receives the State object itself, not a value read here.
    val phase = rememberInfiniteTransition().animateFloat(0f, 2f * PI.toFloat(), infiniteRepeatable(tween(2000, easing = LinearEasing)))
    Column(modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp)) {
        // The bar is 32dp high across the full width. pointerInput is keyed on onSeek, so a new
        // callback restarts the tap detector instead of leaving it bound to the old one. The
        // fraction is x divided by the canvas width, so a tap at 150px on a 600px bar sends 0.25.
        Canvas(
            Modifier.fillMaxWidth().height(32.dp).pointerInput(onSeek) { detectTapGestures { onSeek(it.x / size.width) } },
            onDraw = WavySeekBarDrawer(4f, progress, MaterialTheme.colorScheme.surfaceVariant, MaterialTheme.colorScheme.primary, phase),
        )
        // SpaceBetween pushes the elapsed time to the left edge and the total to the right edge.
        // Both strings are shown exactly as given, with no formatting here.
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween) {
            Text(currentTime, style = MaterialTheme.typography.labelMedium)
            Text(totalDuration, style = MaterialTheme.typography.labelMedium)
        }
        // Rewind, play/pause and forward sit centred in one row. Each button gets its own
        // HapticClickAction with the shared view and the indices 0, 1 and 2 in button order.
        Row(Modifier.fillMaxWidth(), Arrangement.Center, Alignment.CenterVertically) {
            IconButton(HapticClickAction(view, onRewind, 0)) { Icon(painterResource(R.drawable.replay_10), stringResource(R.string.rewind)) }
            FilledIconButton(HapticClickAction(view, onPlayPause, 1), Modifier.size(56.dp)) {
                // Loading wins over isPlaying
                if (isLoading) {
                    // The spinner uses onPrimary so that it shows against the filled button's
                    // primary container.
                    CircularProgressIndicator(Modifier.size(32.dp), color = MaterialTheme.colorScheme.onPrimary)
                } else {
                    // The icon follows isPlaying, showing pause while playing and play while
                    // stopped, at 32dp inside the 56dp button.
                    Icon(painterResource(if (isPlaying) R.drawable.pause else R.drawable.play), if (isPlaying) "Pause" else "Play", Modifier.size(32.dp))
                }
            }
            IconButton(HapticClickAction(view, onForward, 2)) { Icon(painterResource(R.drawable.forward_10), stringResource(R.string.forward)) }
        }
    }
}
