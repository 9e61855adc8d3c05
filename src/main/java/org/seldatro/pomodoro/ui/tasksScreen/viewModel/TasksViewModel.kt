/*
 * Turns the DAO's task list into state flows for the UI and sends adds, deletes and edits back
 * through the same DAO. The completion stats are built from the task flow, so they use the same
 * collection. Each write starts its own coroutine on viewModelScope and returns at once. The
 * factory takes the repository from the application's container.
 */
package org.seldatro.pomodoro.ui.tasksScreen.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.seldatro.pomodoro.ZonApplication
import org.seldatro.pomodoro.data.Task
import org.seldatro.pomodoro.data.TaskRepository

class TasksViewModel(val repository: TaskRepository) : ViewModel() {

    /**
     * The DAO query keeps running for two seconds after the last subscriber leaves, so a quick
     * resubscribe does not start it again. Subscribers see an empty list until the first emission.
     */
    val tasks = repository.taskDao
        .getAllTasks()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(2000),
            initialValue = emptyList(),
        )

    /**
     * Counts total and completed tasks from the current list; for example, five tasks with two
     * completed give TaskStats(5, 2).
     */
    val stats =
        tasks
            .map { tasks ->
                TaskStats(
                    tasks.size,
                    tasks.count { it.isCompleted },
                )
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(2_000),
                initialValue = TaskStats(0, 0),
            )

    fun addTask(title: String, subject: String, dueDate: Long?, notes: String?, priority: Int) {
        viewModelScope.launch {
            // New tasks start with id 0 so the database assigns one
            val newTask =
                Task(
                    id = 0,
                    title = title,
                    isCompleted = false,
                    subject = subject,
                    dueDate = dueDate,
                    notes = notes,
                    priority = priority,
                )
            repository.taskDao.insertTask(newTask)
        }
    }

    fun deleteTask(task: Task) {
        viewModelScope.launch {
            repository.taskDao.deleteTask(task)
        }
    }

    fun toggleTaskCompletion(task: Task) {
        viewModelScope.launch {
            // Writes a copy with only the completion flag flipped; every other field is saved as
            // it is in the passed task.
            repository.taskDao.updateTask(task.copy(isCompleted = !task.isCompleted))
        }
    }

    fun updateTask(task: Task) {
        viewModelScope.launch {
            repository.taskDao.updateTask(task)
        }
    }

    companion object {
        val Factory = viewModelFactory {
            initializer { TasksViewModel(pomodoroApplication().container.taskRepository) }
        }
    }
}

/**
 * The cast fails if the extras hold no application or it is not a ZonApplication.
 */
fun CreationExtras.pomodoroApplication(): ZonApplication = this[APPLICATION_KEY] as ZonApplication
