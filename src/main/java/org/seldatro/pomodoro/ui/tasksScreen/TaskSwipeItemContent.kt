/*
 * Builds the foreground of a swipeable task row by wrapping completion toggling and editing into
 * remembered callbacks and passing them, with the task, to TaskItem. Editing writes to two
 * caller-owned states, so the dialog that reads them lives outside this row.
 */
package org.seldatro.pomodoro.ui.tasksScreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import org.seldatro.pomodoro.data.Task
import org.seldatro.pomodoro.ui.tasksScreen.viewModel.TasksViewModel

// Foreground content of a swipeable task row.
@Composable
fun RowScope.TaskSwipeItemContent(
    task: Task,
    viewModel: TasksViewModel,
    taskToEdit: MutableState<Task?>,
    showAddDialog: MutableState<Boolean>,
) {
    // Keyed on the view model and task, so the lambda is rebuilt only when either changes rather
    // than on every recomposition.
    val completeAction = remember(viewModel, task) { { viewModel.toggleTaskCompletion(task) } }
    // Opens the add/edit dialog prefilled with this task
    val editAction = remember(task) {
        {
            taskToEdit.value = task
            showAddDialog.value = true
        }
    }
    TaskItem(task, completeAction, editAction)
}
