/*
 * Holds one confetti piece's position, velocity, colour, spin and size; animateConfetti replaces
 * each particle with a copy on every step.
 */
package org.seldatro.pomodoro.ui.components

import androidx.compose.ui.graphics.Color

data class Particle(
    val id: Int,
    val x: Float,
    val y: Float,
    val vx: Float,
    val vy: Float,
    val color: Color,
    val rotation: Float,
    val rotationSpeed: Float,
    val size: Float,
)
