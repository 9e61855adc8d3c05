/*
 * Wraps a click callback so each tap plays the VIRTUAL_KEY haptic on the given View before calling
 * it. An instance fits wherever a no-argument lambda is expected.
 */
package org.seldatro.pomodoro.ui.timerScreen

import android.view.HapticFeedbackConstants
import android.view.View

class HapticClickAction(
    val view: View,
    val onClick: () -> Unit,
    val classId: Int,
) : () -> Unit {
    /**
     * All three ids behave the same. The haptic tick comes before onClick, so feedback fires even
     * if the callback throws.
     */
    override fun invoke() {
        when (classId) {
            0 -> {
                // The Boolean result is ignored, so onClick runs whether or not the effect played.
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                onClick()
            }
            1 -> {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                onClick()
            }
            else -> {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                onClick()
            }
        }
    }
}
