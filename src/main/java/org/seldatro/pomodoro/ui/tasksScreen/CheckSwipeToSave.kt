/*
 * Settles a released swipe: past 90% of maxSwipeDistancePx it calls onSwipeComplete and gives a
 * long-press haptic, and both outcomes reset offsetX to 0.
 */
package org.seldatro.pomodoro.ui.tasksScreen

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

fun checkSwipeToSave(
    maxSwipeDistancePx : Float,
    onSwipeComplete : () -> Unit,
    hapticFeedback : HapticFeedback,
    offsetX : androidx.compose.runtime.MutableFloatState,
){
    // The test is strict: with a maximum of 200 the cut-off is 180, so exactly 180 does not save.
    if (offsetX.floatValue > maxSwipeDistancePx*0.9f) {
        onSwipeComplete()
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        offsetX.floatValue = 0f
    } else {
        offsetX.floatValue = 0f
    }
}
