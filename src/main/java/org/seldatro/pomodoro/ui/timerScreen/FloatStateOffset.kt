/*
 * Adapts a MutableFloatState to one-argument functions, so one instance can store a float and
 * another over the same state can read it back as a horizontal IntOffset.
 */
package org.seldatro.pomodoro.ui.timerScreen

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.IntOffset

class FloatStateOffset(
    val state: MutableFloatState,
    val classId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any {
        // classId 0 stores the float and any other id reads it back as an offset. The read
        // truncates toward zero, so 12.9f gives x = 12.
        when (classId) {
            0 -> {
                // A non-Float argument throws ClassCastException.
                state.floatValue = value as Float
            }
            else -> {
                // x taken from the state, y is 0
                return IntOffset(state.floatValue.toInt(), 0)
            }
        }
        return Unit
    }
}
