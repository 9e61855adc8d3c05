package org.seldatro.pomodoro.ui.timerScreen

import androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.AndroidPath_androidKt
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.jvm.functions.Function1

class MusicPlayerSynthetic8(
    val strokeWidth: Float,
    val progress: Float,
    val inactiveColor: Long,
    val activeColor: Long,
    phaseState: TransitionAnimationState<*, *>,
) : Function1<Any?, Any> {
    val phase: State<*> = phaseState

    override fun invoke(p1: Any?): Any {
        val scope = p1 as DrawScope
        // Size is packed as two float bit patterns, width in the high 32 bits and height in the
        // low.
        val w = Float.fromBits((scope.getSize_NH_jbRc() shr 32).toInt())
        val h = Float.fromBits((scope.getSize_NH_jbRc() and 0xffffffffL).toInt())
        val cy = h / 2f
        val strokePx = scope.toPx_0680j_4(strokeWidth)
        // progress is a fraction of the width and is not clamped, e.g. w = 300 and progress = 0.4
        // put the head at x = 120.
        val progressX = w * progress
        val amplitude = h * 0.15f
        val wavelengthPx = scope.toPx_0680j_4(28f)
        // Offsets are packed with x in the high and y in the low 32 bits
        if (progressX < w) {
            val start = (progressX.toRawBits().toLong() shl 32) or (cy.toRawBits().toLong() and 0xffffffffL)
            val end = (w.toRawBits().toLong() shl 32) or (cy.toRawBits().toLong() and 0xffffffffL)
            DrawScope.`drawLine_NGM6Ib0$default`(scope, inactiveColor, start, end, strokePx, 1, 480)
        }
        if (progressX > 0f) {
            val wave = AndroidPath_androidKt.Path()
            wave.internalPath.moveTo(0f, cy)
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
                        (phase.value as Number).toFloat(),
                )

                wave.lineTo(x, y)
                x += 2f
            }

            DrawScope.`drawPath_LG529CI$default`(scope, wave, activeColor, Stroke(strokePx, 0f, 1, 1, 18), 52)
        }
        // The head is drawn even at progress 0. It spans 70% of the height, centred on cy, at 1.5
        // times the stroke.
        val headH = h * 0.7f
        val headTop = (progressX.toRawBits().toLong() shl 32) or ((cy - headH / 2f).toRawBits().toLong() and 0xffffffffL)
        val headBottom = (progressX.toRawBits().toLong() shl 32) or ((cy + headH / 2f).toRawBits().toLong() and 0xffffffffL)
        DrawScope.`drawLine_NGM6Ib0$default`(scope, activeColor, headTop, headBottom, strokePx * 1.5f, 1, 480)
        return Unit
    }
}
