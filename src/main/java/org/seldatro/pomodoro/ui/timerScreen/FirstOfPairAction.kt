package org.seldatro.pomodoro.ui.timerScreen

import androidx.compose.runtime.Stable

@Stable
class FirstOfPairAction(
    private val pair: Pair<SessionMode, SessionMode>,
    private val onSelect: (SessionMode) -> Unit
): (Boolean) -> Unit {
    /**
     * isOn is ignored: every call selects pair.first, and pair.second is never used here.
     */
    override fun invoke(isOn: Boolean) {
        onSelect(pair.first)
    }
}
