/*
 * Wraps a Material 3 SnackbarHost bound to one SnackbarHostState as a two-argument composable
 * function that takes a composer and a changed-bits Int. invoke asks the composer whether to run,
 * then either emits the host or skips its group, and always returns Unit.
 */
package org.seldatro.pomodoro.ui.tasksScreen

import androidx.compose.material3.CardKt
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.GapComposer

// Snackbar host content; both ids render the same host.
class TasksSnackbarHost(
    @JvmField val getData: SnackbarHostState,
    @JvmField val scopeGroup: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Both ids render the same SnackbarHost with the same state, so scopeGroup does not change the
     * output.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (scopeGroup) {
        0 -> {
            val snackbarHostState = getData
            // The casts throw ClassCastException unless the caller passes a GapComposer and an
            // Int, and the Int's low two bits drive the skip test below.
            p1 as GapComposer
            p2 as Int
            // Unchanged parameters let the host be skipped and the previous content kept;
            // otherwise the host is recomposed with flags 6.
            if (p1.shouldExecute(p2 and 1, (p2 and 3) != 2)) {
                CardKt.SnackbarHost(snackbarHostState, null, null, p1, 6)
            } else {
                p1.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val snackbarHostState2 = getData
            p1 as GapComposer
            p2 as Int
            if (p1.shouldExecute(p2 and 1, (p2 and 3) != 2)) {
                CardKt.SnackbarHost(snackbarHostState2, null, null, p1, 6)
            } else {
                p1.skipToGroupEnd()
            }
            Unit
        }
    }

}
