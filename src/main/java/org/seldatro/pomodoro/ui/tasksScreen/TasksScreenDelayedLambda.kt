package org.seldatro.pomodoro.ui.tasksScreen

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState

/**
 * Sets state to true at once. After 1500 ms it runs TasksScreenKtExternalSyntheticLambda26 with
 * the same state holders.
 */
class TasksScreenDelayedLambda(
    val state: MutableState<Boolean>,
    val title: MutableState<String>,
    val subject: MutableState<String>,
    val dueDate: MutableState<Long?>,
    val notes: MutableState<String>,
    val priority: MutableIntState,
    val onSave: (title: String, subject: String, dueDate: Long?, notes: String?, priority: Int) -> Any?
): () -> Unit {
    override fun invoke() {
        state.value = true
        // The main looper makes the delayed callback run on the UI thread, whatever thread calls
        // invoke.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(
            TasksScreenKtExternalSyntheticLambda26(
                title,
                subject,
                dueDate,
                notes,
                state,
                priority,
                onSave
            ), 1500
        )
    }
}
