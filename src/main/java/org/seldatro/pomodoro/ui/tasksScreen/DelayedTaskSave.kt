/*
 * Defers a task save: calling the object raises the saving flag straight away and queues a
 * FinishTaskSave on the main thread. That FinishTaskSave gets the same Compose state holders and
 * onSave callback, as the holder objects themselves rather than copies of their current values.
 */
package org.seldatro.pomodoro.ui.tasksScreen

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState

/**
 * Sets isSaving to true at once. After 1500 ms it runs FinishTaskSave with
 * the same state holders.
 */
class DelayedTaskSave(
    val isSaving: MutableState<Boolean>,
    val title: MutableState<String>,
    val subject: MutableState<String>,
    val dueDate: MutableState<Long?>,
    val notes: MutableState<String>,
    val priority: MutableIntState,
    val onSave: (title: String, subject: String, dueDate: Long?, notes: String?, priority: Int) -> Any?
): () -> Unit {
    override fun invoke() {
        isSaving.value = true
        // A new Handler on the main looper runs the posted work on the UI thread, whatever thread
        // invoke was called from. Each call posts its own delayed runnable, so two calls schedule
        // two runs.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(
            FinishTaskSave(
                title,
                subject,
                dueDate,
                notes,
                isSaving,
                priority,
                onSave
            ), 1500
        )
    }
}
