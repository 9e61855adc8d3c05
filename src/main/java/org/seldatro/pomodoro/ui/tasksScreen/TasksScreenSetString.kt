package org.seldatro.pomodoro.ui.tasksScreen

import androidx.compose.runtime.MutableState

/**
 * Callable that writes the fixed string s into state each time it runs.
 */
class TasksScreenSetString(val state: MutableState<String>, val s: String): () -> Unit {
    override fun invoke() {
        state.value = s
    }
}
