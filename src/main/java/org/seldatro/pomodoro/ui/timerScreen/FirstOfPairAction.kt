/*
 * A stable callback for a two-preset toggle: each call, whatever Boolean it receives, passes the
 * pair's first preset to onSelect.
 */
package org.seldatro.pomodoro.ui.timerScreen

import androidx.compose.runtime.Stable
import org.seldatro.pomodoro.data.TimerPreset

@Stable
class FirstOfPairAction(
    private val pair: Pair<TimerPreset, TimerPreset>,
    private val onSelect: (TimerPreset) -> Unit
): (Boolean) -> Unit {
    override fun invoke(isOn: Boolean) {
        onSelect(pair.first)
    }
}
