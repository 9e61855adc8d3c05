package org.seldatro.pomodoro.ui.tasksScreen

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.patrykandpatrick.vico.core.cartesian.CartesianDrawingContext
import com.patrykandpatrick.vico.core.cartesian.data.LineCartesianLayerModel
import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer
import com.patrykandpatrick.vico.core.cartesian.marker.LineCartesianLayerMarkerTarget
import com.patrykandpatrick.vico.core.cartesian.marker.MutableLineCartesianLayerMarkerTarget
import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlinx.coroutines.JobKt
import org.seldatro.pomodoro.data.Task
import org.seldatro.pomodoro.ui.tasksScreen.viewModel.TasksViewModel
import org.seldatro.pomodoro.ui.tasksScreen.viewModel.`TasksViewModel$addTask$1`
import org.seldatro.pomodoro.ui.tasksScreen.viewModel.`TasksViewModel$deleteTask$1`

class TasksScreenLambda42(
    @JvmField val capture0: Any?,
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?,
    @JvmField val classId: Int
) : Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, arg5: Any?): Any? {
        when (classId) {
            0 -> {
                // Saves the dialog input as a new task, or as an edit of the task being edited
                val viewModel = capture0 as TasksViewModel
                val taskToEdit = capture1 as MutableState<*>
                @Suppress("UNCHECKED_CAST")
                val showAddDialog = capture2 as MutableState<Boolean>
                val title = arg1 as String
                val subject = arg2 as String
                val date = arg3 as Long?
                val priority = arg4 as String?
                val completedPomodoroCount = arg5 as Int
                // A null taskToEdit means the dialog was opened for a new task.
                if (taskToEdit.value == null) {
                    JobKt.`launch$default`(
                        viewModel.viewModelScope,
                        null,
                        null,
                        `TasksViewModel$addTask$1`(viewModel, title, subject, date, priority, completedPomodoroCount, null),
                        3
                    )
                } else {
                    // The edited copy keeps the task's other fields and takes the values entered
                    // in the dialog.
                    val updatedTask = Task.`copy$default`(
                        taskToEdit.value as Task, title, false, subject, date, priority, completedPomodoroCount, 5
                    )
                    JobKt.`launch$default`(
                        viewModel.viewModelScope,
                        null,
                        null,
                        `TasksViewModel$deleteTask$1`(viewModel, updatedTask, null, 2),
                        3
                    )
                }
                // The dialog is closed on both paths, right after the coroutine is launched and
                // without waiting for it to finish.
                showAddDialog.value = false
                return Unit
            }
            else -> {
                // Records a marker target for each line point drawn inside the layer bounds
                val cartesianLayer = capture0 as LineCartesianLayer
                val context = capture1 as CartesianDrawingContext
                val bitmap = capture2 as Bitmap
                val entry = arg1 as LineCartesianLayerModel.Entry
                val canvasX = arg2 as Float
                val canvasY = arg3 as Float
                val x = entry.x
                val bounds = context.layerBounds
                // Points up to 1 px outside the horizontal layer bounds still count, so points
                // sitting on an edge are not lost to rounding.
                if (!(canvasX <= bounds.left - 1f) && !(canvasX >= bounds.right + 1f)) {
                    // Clamping y keeps a point drawn above or below the layer inside its bounds,
                    // both for the marker and for the pixel lookup.
                    val y: Float = canvasY.coerceIn(bounds.top, bounds.bottom)
                    // Targets are keyed by the entry's x. The first line drawn at an x creates the
                    // target at its canvasX. Later lines at the same x add their points to that
                    // same target.
                    val targets = cartesianLayer._markerTargets.getOrPut(x) {
                        listOf(MutableLineCartesianLayerMarkerTarget(x, canvasX))
                    }
                    val pointsList = (targets.first() as MutableLineCartesianLayerMarkerTarget).points
                    // The marker colour is sampled from the drawn bitmap. The x is clamped to
                    // [ceil(left), right - 1]. For example, with left = 10.5 and right = 200, the
                    // range is 11..199.
                    val color: Int = bitmap.getPixel(
                        canvasX.roundToInt().coerceIn(ceil(bounds.left).toInt(), bounds.right.toInt() - 1),
                        y.roundToInt()
                    )
                    val point = LineCartesianLayerMarkerTarget.Point(entry, y, color)
                    pointsList.add(point)
                }
                return Unit
            }
        }
    }
}
