package org.seldatro.pomodoro.ui.tasksScreen

import androidx.compose.runtime.MutableFloatState

// Adds the delta to the state, clamped to [0, maxOffset], when enabled.
class ClampedDragHandler(
    @JvmField val enabled: Boolean,
    @JvmField val isSaving: Boolean,
    @JvmField val maxOffset: Float,
    @JvmField val offset: MutableFloatState
) : Function1<Float, Unit> {
    /**
     * Changes the state only when enabled is true and isSaving is false. With a max of 100 and state
     * 90, a delta of 25 gives 100 and a delta of -120 gives 0.
     */
    override fun invoke(delta: Float) {
        if (enabled && !isSaving) {
            offset.floatValue = (offset.floatValue + delta).coerceIn(0.0f, maxOffset)
        }
    }
}
