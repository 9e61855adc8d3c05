/*
 * Runs one of two no-argument actions chosen by classId. Id 0 deletes the Task in argument through
 * the TasksViewModel in target, and any other id appends the SettingsNavItem's route to the
 * SnapshotStateList in target.
 */
package org.seldatro.pomodoro.ui.tasksScreen

import androidx.compose.runtime.snapshots.SnapshotStateList
import org.seldatro.pomodoro.data.Task
import org.seldatro.pomodoro.ui.SettingsNavItem
import org.seldatro.pomodoro.ui.tasksScreen.viewModel.TasksViewModel

class TasksScreenRootCallback(
    @JvmField val classId: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Function0<Any> {
    override fun invoke(): Any {
        when (classId) {
            0 -> {
                val viewModel = target as TasksViewModel
                val task = argument as Task
                viewModel.deleteTask(task)
                return Unit
            }
            else -> {
                // Because the list is snapshot state, composables that read it see the added
                // route.
                @Suppress("UNCHECKED_CAST")
                (target as SnapshotStateList<Any?>).add((argument as SettingsNavItem).route)
                return Unit
            }
        }
    }
}
