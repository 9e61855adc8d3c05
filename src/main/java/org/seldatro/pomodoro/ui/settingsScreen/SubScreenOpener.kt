/*
 * Wraps a navigation step as a no-argument function object, so a caller can pass it straight to an
 * onClick parameter; each call pushes one screen onto the shared stack.
 */
package org.seldatro.pomodoro.ui.settingsScreen

import androidx.compose.runtime.snapshots.SnapshotStateList
import org.seldatro.pomodoro.ui.Screen.Settings.About
import org.seldatro.pomodoro.ui.Screen.Settings.Music

class SubScreenOpener(
    val screenStack: SnapshotStateList<Any>,
    val classId: Int,
) : Function0<Unit> {
    /**
     * Pushing onto the stack opens a screen, and back navigation pops the last entry. 0 opens
     * Music; any other value opens About.
     */
    override fun invoke() {
        when (classId) {
            0 -> screenStack.add(Music)
            else -> screenStack.add(About)
        }
    }
}
