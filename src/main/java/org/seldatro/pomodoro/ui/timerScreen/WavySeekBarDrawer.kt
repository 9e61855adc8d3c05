/*
 * Draws a wavy progress bar into a DrawScope. Right of the progress point it draws a flat line in
 * inactiveColor; left of it, a sine wave in activeColor; at the point, a vertical head. The phase
 * is read from a State on every draw, so animating that state moves the wave, while the other
 * values stay fixed for the drawer's life.
 */
package org.seldatro.pomodoro.ui.timerScreen

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * strokeWidth is in dp and is converted with the scope's density on each draw.
 */
class WavySeekBarDrawer(
    val strokeWidth: Float,
    val progress: Float,
    val inactiveColor: Color,
    val activeColor: Color,
    val phase: State<Float>,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) = with(drawScope) {
        val w = size.width
        val h = size.height
        val cy = h / 2f
        val strokePx = strokeWidth.dp.toPx()
        // progress is a fraction of the width and is not clamped, e.g. w = 300 and progress = 0.4
        // put the head at x = 120.
        val progressX = w * progress
        // For example, h = 40 gives peaks 6 px above and below the centre line.
        val amplitude = h * 0.15f
        val wavelengthPx = 28.dp.toPx()
        // Skipped when progress is 1 or more. At progress 0 the flat line spans the whole width.
        if (progressX < w) {
            drawLine(inactiveColor, Offset(progressX, cy), Offset(w, cy), strokePx, StrokeCap.Round)
        }
        // With progress 0 or below, no wave is drawn, only the flat line and the head.
        if (progressX > 0f) {
            val wave = Path()
            wave.moveTo(0f, cy)
            var x = 0f
            // Sampled every 2 px, so the wave can stop up to 2 px short of the head, e.g.
            // progressX = 101 ends at x = 100.
            while (x <= progressX) {
                // One period spans 28 dp and peaks reach 15% of the height. The animated phase
                // shifts the curve so it appears to travel.
                val y = cy + amplitude * kotlin.math.sin(
                    x / wavelengthPx *
                        2f *
                        kotlin.math.PI.toFloat() +
                        phase.value,
                )

                // The path begins at (0, cy) from moveTo, so the first sample at x = 0 adds a
                // short vertical step to cy + amplitude × sin(phase).
                wave.lineTo(x, y)
                x += 2f
            }

            drawPath(wave, activeColor, style = Stroke(strokePx, cap = StrokeCap.Round, join = StrokeJoin.Round))
        }
        // The head is drawn even at progress 0. It spans 70% of the height, centred on cy, at 1.5
        // times the stroke.
        val headH = h * 0.7f
        // For example, h = 40 gives headH = 28, so the head runs from cy − 14 to cy + 14.
        drawLine(activeColor, Offset(progressX, cy - headH / 2f), Offset(progressX, cy + headH / 2f), strokePx * 1.5f, StrokeCap.Round)
    }
}
