/*
 * Picks one end of a preset list for a two-way control: true selects the last preset and false the
 * first. The items list must not be empty, because first() and last() throw on an empty list.
 */
package org.seldatro.pomodoro.ui.timerScreen

import androidx.compose.runtime.Stable
import org.seldatro.pomodoro.data.TimerPreset

@Stable
class SelectFirstOrLastAction(
    private val items: List<TimerPreset>,
    private val onSelect: (TimerPreset) -> Unit
): (Boolean) -> Unit {

    override fun invoke(isLast: Boolean) {
        if (isLast) {
            onSelect(items.last())
        } else {
            onSelect(items.first())
        }
    }
}
