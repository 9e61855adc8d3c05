package org.seldatro.pomodoro.ui.tasksScreen

import androidx.compose.runtime.MutableFloatState

// Adds the delta to the state, clamped to [0, lambdaIndex], when enabled.
class TasksScreenKtExternalSyntheticLambda23(
    @JvmField val getId: Boolean,
    @JvmField val value: Boolean,
    @JvmField val lambdaIndex: Float,
    @JvmField val getContext: MutableFloatState
) : Function1<Float, Unit> {
    /**
     * Changes the state only when getId is true and value is false. With a max of 100 and state
     * 90, a delta of 25 gives 100 and a delta of -120 gives 0.
     */
    override fun invoke(p1: Float): Unit {
        val floatValue = p1
        val floatValue2 = getContext
        if (getId && !value) {
            val floatState = (floatValue2.floatValue + floatValue).coerceIn(0.0f, lambdaIndex)
            floatValue2.floatValue = floatState
        }
        return Unit
    }
}
