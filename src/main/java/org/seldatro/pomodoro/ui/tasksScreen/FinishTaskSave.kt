package org.seldatro.pomodoro.ui.tasksScreen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState

// Passes the entered values to the callback, then clears the flag state.
class FinishTaskSave(
    @JvmField val title: MutableState<String>,
    @JvmField val subject: MutableState<String>,
    @JvmField val dueDate: MutableState<Long?>,
    @JvmField val notes: MutableState<String>,
    @JvmField val isSaving: MutableState<Boolean>,
    @JvmField val priority: MutableIntState,
    @JvmField val onSave: Function5<String, String, Long?, String?, Int, Any?>
) : Runnable {
    override fun run() {
        val enteredNotes = notes.value
        // A blank fourth value reaches the callback as null, not as whitespace.
        val notesOrNull = if (enteredNotes.isBlank()) null else enteredNotes
        onSave.invoke(title.value, subject.value, dueDate.value, notesOrNull, priority.intValue)
        // The flag is cleared only after the callback returns; if the callback throws, the flag
        // stays true.
        isSaving.value = false
    }
}
