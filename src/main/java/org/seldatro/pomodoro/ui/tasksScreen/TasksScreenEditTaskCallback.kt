/*
 * Opens the task dialog for editing: setting taskToEdit first makes a later save update this task
 * rather than add one.
 */
package org.seldatro.pomodoro.ui.tasksScreen

import androidx.compose.runtime.MutableState
import org.seldatro.pomodoro.data.Task

class TasksScreenEditTaskCallback(
    @JvmField val task: Task,
    @JvmField val taskToEdit: MutableState<Task?>,
    @JvmField val showAddDialog: MutableState<Boolean>
) : Function0<Any> {
    override fun invoke(): Any {
        taskToEdit.value = task
        showAddDialog.value = true
        return Unit
    }
}
