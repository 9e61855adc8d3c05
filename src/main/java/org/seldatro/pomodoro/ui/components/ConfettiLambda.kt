/*
 * Wraps a Confetti call as a function taking a Composer, so the call can be run again with the
 * stored arguments.
 */
package org.seldatro.pomodoro.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Recomposes Confetti with the arguments it was first called with.
private class ConfettiLambda(
    private val modifier: Modifier,
    private val particles: List<Particle>,
    private val isRunning: Boolean,
    private val durationMillis: Long,
) : Function2<Composer?, Int, Unit> {
    /**
     * The incoming changed value is ignored; Confetti always gets updateChangedFlags(1).
     */
    override fun invoke(composer: Composer?, changed: Int) {
        Confetti(
            modifier,
            particles,
            isRunning,
            durationMillis,
            composer,
            updateChangedFlags(1)
        )
    }
}
