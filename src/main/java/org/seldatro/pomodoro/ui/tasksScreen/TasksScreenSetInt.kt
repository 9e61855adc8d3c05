package org.seldatro.pomodoro.ui.tasksScreen

import androidx.compose.runtime.MutableIntState

/**
 * Callable that sets state to the fixed int value on every invocation.
 */
class TasksScreenSetInt(val state: MutableIntState, val value: Int): () -> Unit {
    override fun invoke() {
        state.intValue = value
    }
}
