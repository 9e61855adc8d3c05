/*
 * Saves the task dialog's input through a five-argument callable, either adding a new task or
 * updating the one held in taskToEdit, then hides the dialog. Only classId 0 does anything.
 */
package org.seldatro.pomodoro.ui.tasksScreen

import androidx.compose.runtime.MutableState
import org.seldatro.pomodoro.data.Task
import org.seldatro.pomodoro.ui.tasksScreen.viewModel.TasksViewModel

class SaveTaskHandler(
    @JvmField val viewModel: TasksViewModel,
    @JvmField val taskToEdit: MutableState<Task?>,
    @JvmField val showAddDialog: MutableState<Boolean>,
    @JvmField val classId: Int
) : Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?): Any? {
        when (classId) {
            0 -> {
                // Saves the dialog input as a new task, or as an edit of the task being edited
                val title = arg1 as String
                val subject = arg2 as String
                val date = arg3 as Long?
                val notes = arg4 as String?
                val priority = arg5 as Int
                if (taskToEdit.value == null) {
                    viewModel.addTask(title, subject, date, notes, priority)
                } else {
                    // copy keeps every other field of the edited task and replaces only these
                    // five.
                    val updatedTask = (taskToEdit.value as Task).copy(
                        title = title, subject = subject, dueDate = date, notes = notes, priority = priority
                    )
                    viewModel.updateTask(updatedTask)
                }
                // The dialog closes after either path.
                showAddDialog.value = false
                return Unit
            }
        }
        // Any classId other than 0 returns Unit with no side effects.
        return Unit
    }
}
