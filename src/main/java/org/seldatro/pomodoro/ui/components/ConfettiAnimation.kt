/*
 * Draws a short burst of falling confetti in Compose. Confetti keeps the particle list, an
 * elapsed-time counter and an initialised flag in remembered state. A LaunchedEffect passes that
 * state to animateConfetti, which steps the particles about every 16 ms. The Canvas seeds the
 * particles on its first draw and redraws after each step.
 */
package org.seldatro.pomodoro.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.rotate
import kotlin.random.Random
import kotlinx.coroutines.delay

/**
 * Resets elapsedTime and clears initialised so the next draw reseeds the particles, then loops
 * until durationMillis of wall-clock time has passed. Motion advances per step, not per
 * millisecond: a particle starting at vy = -5 rises for ten steps until gravity brings vy to 0,
 * then falls.
 */
private suspend fun animateConfetti(
    durationMillis: Long,
    elapsedTime: MutableLongState,
    initialised: MutableState<Boolean>,
    particles: MutableState<List<Particle>>,
) {
    elapsedTime.longValue = 0
    initialised.value = false
    val startTime = System.currentTimeMillis()
    while (elapsedTime.longValue < durationMillis) {
        elapsedTime.longValue = System.currentTimeMillis() - startTime
        // Move each particle by its velocity and pull it down by a constant gravity step.
        particles.value = particles.value.map { particle ->
            particle.copy(
                x = particle.x + particle.vx,
                y = particle.y + particle.vy,
                vy = particle.vy + 0.5f,
                rotation = particle.rotation + particle.rotationSpeed
            )
        }
        // About 60 steps a second; once the loop ends, the last positions stay drawn until
        // isRunning turns false.
        delay(16)
    }
}

/**
 * While [isRunning], [particles] (or, when empty, 100 particles bursting from the top centre) fall
 * for [durationMillis].
 */
@Composable
fun Confetti(
    modifier: Modifier = Modifier,
    particles: List<Particle> = emptyList(),
    isRunning: Boolean,
    durationMillis: Long = 1500,
) {
    val elapsedTime = remember { mutableLongStateOf(0L) }
    val initialised = remember { mutableStateOf(false) }
    val particleState = remember { mutableStateOf(particles) }
    val colors = listOf(
        MaterialTheme.colorScheme.primary,
        MaterialTheme.colorScheme.secondary,
        MaterialTheme.colorScheme.tertiary,
        MaterialTheme.colorScheme.error,
    )
    // Keyed on isRunning, so the animation restarts whenever it turns true and is cancelled when
    // it turns false.
    LaunchedEffect(isRunning) {
        if (isRunning) animateConfetti(durationMillis, elapsedTime, initialised, particleState)
    }
    if (!isRunning) return
    Canvas(modifier) {
        // Seeding happens inside the draw because the default burst needs the canvas width; vx
        // falls in -10..10, vy in -5..5, spin in -5..5 and size in 6..18.
        if (!initialised.value) {
            initialised.value = true
            particleState.value = particles.ifEmpty {
                List(100) {
                    Particle(
                        id = it,
                        x = size.width / 2,
                        y = 0f,
                        vx = Random.nextFloat() * 20f - 10f,
                        vy = Random.nextFloat() * 10f - 5f,
                        color = colors.random(),
                        rotation = Random.nextFloat() * 360f,
                        rotationSpeed = Random.nextFloat() * 10f - 5f,
                        size = Random.nextFloat() * 12f + 6f,
                    )
                }
            }
        }
        // Reading particleState here makes the canvas redraw on every step; each rectangle is size
        // by size/2 and turns about its top-left corner.
        for (particle in particleState.value) {
            rotate(particle.rotation, Offset(particle.x, particle.y)) {
                drawRect(particle.color, Offset(particle.x, particle.y), Size(particle.size, particle.size / 2))
            }
        }
    }
}
