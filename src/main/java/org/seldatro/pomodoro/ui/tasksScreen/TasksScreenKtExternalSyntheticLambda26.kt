package org.seldatro.pomodoro.ui.tasksScreen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState

// Passes the entered values to the callback, then clears the flag state.
class TasksScreenKtExternalSyntheticLambda26(
    @JvmField val getContext: MutableState<String>,
    @JvmField val function2: MutableState<String>,
    @JvmField val function17: MutableState<Long?>,
    @JvmField val function18: MutableState<String>,
    @JvmField val mutableState: MutableState<Boolean>,
    @JvmField val function4: MutableIntState,
    @JvmField val getId: Function5<String, String, Long?, String?, Int, Any?>
) : Runnable {
    override fun run() {
        val value = getContext.value
        val value2 = function2.value
        val value3 = function17.value
        val value4 = function18.value
        val intValue = function4.intValue
        // A blank fourth value reaches the callback as null, not as whitespace.
        val it = if (value4.isBlank()) null else value4
        getId.invoke(value, value2, value3, it, Integer.valueOf(intValue))
        // The flag is cleared only after the callback returns; if the callback throws, the flag
        // stays true.
        mutableState.value = false
    }
}
