package org.seldatro.pomodoro.ui.components

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun animateConfetti(
    durationMillis: Long,
    elapsedTime: MutableLongState,
    initialised: MutableState<Boolean>,
    particles: MutableState<List<Particle>>,
) {
    elapsedTime.longValue = 0
    initialised.value = false
    val startTime = System.currentTimeMillis()
    // Zero or negative duration skips the loop; otherwise one last step still runs after elapsed
    // time reaches durationMillis.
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
        // About 60 steps a second; gravity and velocities apply per step, not per millisecond.
        delay(16)
    }
}
