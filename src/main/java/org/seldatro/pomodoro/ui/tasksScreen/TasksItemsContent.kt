/*
 * Renders single rows of lazy lists, looked up by index. TasksItemsContent puts a task row inside
 * a swipe-to-dismiss box that allows only end-to-start swipes. Once a swipe settles there, it
 * deletes the task through the view model and resets the swipe state. PresetItemsContent works out
 * selection and an optional delete callback for a preset and hands them to PresetItem.
 */
package org.seldatro.pomodoro.ui.tasksScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.seldatro.pomodoro.data.Task
import org.seldatro.pomodoro.data.TimerPreset
import org.seldatro.pomodoro.ui.tasksScreen.viewModel.TasksViewModel
import org.seldatro.pomodoro.ui.timerScreen.PresetItem

@Composable
fun LazyItemScope.TasksItemsContent(
    items: List<Task>,
    index: Int,
    viewModel: TasksViewModel,
    taskToEdit: MutableState<Task?>,
    showAddDialog: MutableState<Boolean>,
) {
    // The index must be within the bounds of items, or the lookup throws.
    val task = items[index]

    val swipeDismissState = rememberSwipeToDismissBoxState()

    // A completed swipe from end to start deletes the task
    LaunchedEffect(swipeDismissState.currentValue) {
        // The effect runs each time the settled value changes, and the Settled value is ignored.
        // StartToEnd cannot occur because that direction is disabled below.
        if (swipeDismissState.currentValue == SwipeToDismissBoxValue.EndToStart) {
            viewModel.deleteTask(task)
            // Snaps the box back to Settled, so the row is not left swiped away. Because the
            // effect is keyed on currentValue, the value changing back also lets a later swipe
            // trigger deletion again.
            swipeDismissState.reset()
        }
    }
    SwipeToDismissBox(
        state = swipeDismissState,
        backgroundContent = {
            Box(
                Modifier
                    .fillMaxSize()
                    .clip(MaterialTheme.shapes.extraLarge)
                    .background(MaterialTheme.colorScheme.error)
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.CenterEnd
            ) {
                // The icon sits at the end edge because that side is uncovered as the row slides
                // toward the start.
                Icon(
                    Icons.Default.Delete,
                    contentDescription = "Localized description",
                    tint = Color.White
                )
            }
        },
        modifier = Modifier.animateItem(),
        enableDismissFromStartToEnd = false,
        content = { TaskSwipeItemContent(task, viewModel, taskToEdit, showAddDialog) },
    )
}

@Composable
fun LazyItemScope.PresetItemsContent(
    items: List<TimerPreset>,
    index: Int,
    selectedPresetId: Int?,
    onPresetSelected: (TimerPreset) -> Unit,
    onPresetDeleted: (TimerPreset) -> Unit,
) {
    val preset = items[index]
    // A null selectedPresetId means no preset is selected; for example, preset id 3 with
    // selectedPresetId 3 gives true.
    val isSelected = selectedPresetId != null && preset.id == selectedPresetId
    val selectAction = remember(onPresetSelected, preset) { { onPresetSelected(preset) } }
    // Built-in presets can't be deleted
    val deleteAction = if (!preset.isBuiltIn) {
        remember(onPresetDeleted, preset) { { onPresetDeleted(preset) } }
    } else {
        // Built-in presets pass null instead of a delete callback.
        null
    }
    PresetItem(preset, isSelected, selectAction, deleteAction, null)
}
