package org.seldatro.pomodoro.ui.tasksScreen

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.lerp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.JobKt
import org.seldatro.pomodoro.data.Task
import org.seldatro.pomodoro.ui.SettingsNavItem
import org.seldatro.pomodoro.ui.tasksScreen.viewModel.TasksViewModel
import org.seldatro.pomodoro.ui.tasksScreen.viewModel.`TasksViewModel$deleteTask$1`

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
                // The delete runs in a coroutine on viewModelScope, so it is cancelled with the
                // view model and does not block the caller.
                JobKt.`launch$default`(
                    viewModel.viewModelScope,
                    null,
                    null,
                    `TasksViewModel$deleteTask$1`(viewModel, task, null, 1),
                    3
                )
                return Unit
            }
            1 -> {
                // Blends the app bar container color towards its scrolled color
                val colors = (target as TwoRowsTopAppBarOverrideScope).colors
                // The fraction is read on every call, so the colour follows the current scroll
                // state.
                val fraction = ((argument as Function0<*>).invoke() as Number).toFloat()
                // FastOutLinearIn easing keeps the colour near containerColor for small fractions.
                // At 1 it reaches scrolledContainerColor.
                return lerp(
                    colors.containerColor,
                    colors.scrolledContainerColor,
                    FastOutLinearInEasing.transform(fraction)
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as SnapshotStateList<Any?>).add((argument as SettingsNavItem).route)
                return Unit
            }
        }
    }
}
