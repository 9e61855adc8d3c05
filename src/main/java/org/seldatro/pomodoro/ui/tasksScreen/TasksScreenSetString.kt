package org.seldatro.pomodoro.ui.tasksScreen

import androidx.compose.runtime.MutableState

/**
 * Callable that writes the fixed string value into state each time it runs.
 */
class TasksScreenSetString(val state: MutableState<String>, val value: String): () -> Unit {
    override fun invoke() {
        state.value = value
    }
}
