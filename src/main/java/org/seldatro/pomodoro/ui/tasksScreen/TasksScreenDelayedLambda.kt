package org.seldatro.pomodoro.ui.tasksScreen

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import java.util.UUID

/**
 * Sets state to true at once. After 1500 ms it runs TasksScreenLambda26 with the same state
 * holders.
 */
class TasksScreenDelayedLambda(
    val state: MutableState<Boolean>,
    val selectedTaskId: MutableState<UUID?>,
    val confettiLaunched: MutableState<Boolean>,
    val taskToComplete: MutableState<UUID?>,
    val visitedIds: MutableState<MutableSet<UUID>>,
    val completedInSession: ParcelableSnapshotMutableIntState,
    val navigateWhenDone: (visitedIdSnapshot: Boolean, isAutoPomodoro: Boolean, activeCount: Int, onNavigate: (UUID) -> Unit, add: () -> Unit) -> Unit
): () -> Unit {
    override fun invoke() {
        state.value = true
        // The main looper makes the delayed callback run on the UI thread, whatever thread calls
        // invoke.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(
            TasksScreenLambda26(
                selectedTaskId,
                confettiLaunched,
                taskToComplete,
                visitedIds,
                state,
                completedInSession,
                navigateWhenDone
            ), 1500
        )
    }
}
