/*
 * Turns pointer input into press, tap and horizontal-drag callbacks. detectTapAndPress handles one
 * gesture per loop: a reset of the shared pressScope starts first, then the first down starts
 * onPress, and the matching up either releases the press and calls onTap or, on cancellation,
 * cancels the press. Each later pressScope step is launched with the reset job passed in.
 * detectHorizontalDrag runs its own loop and never touches pressScope.
 */
package androidx.compose.foundation.gestures

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class TapAndPressGesture(
    private val scope: CoroutineScope,
    private val onPress: suspend PressGestureScopeImpl.(Offset) -> Unit,
    private val onTap: (Offset) -> Unit,
    private val pressScope: PressGestureScopeImpl
)
{
    suspend fun detectTapAndPress(
        pointerInputScope: PointerInputScope
    ) = pointerInputScope.awaitEachGesture {
        // UNDISPATCHED makes the reset start at once, before the first down is awaited.
        val resetPressKey = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            pressScope.reset()
        }
        val firstDown = awaitFirstDown()
        firstDown.consume()
        // The identity check skips launching a coroutine when no press handler was supplied.
        if (onPress !== NoPressGesture) {
            scope.launchAwaitingReset(resetPressKey) {
                onPress(pressScope, firstDown.position)
            }
        }
        // A null result means the gesture was cancelled rather than lifted.
        val upEvent = waitForUpOrCancellation(PointerEventPass.Main)
        if (upEvent == null) {
            scope.launchAwaitingReset(resetPressKey) {
                pressScope.cancel()
            }
        } else {
            upEvent.consume()
            scope.launchAwaitingReset(resetPressKey) {
                pressScope.release()
            }
            // onTap is called directly, not inside scope.
            onTap(upEvent.position)
        }
    }

    // Detects a horizontal drag and gives haptic feedback once the touch slop is passed.
    suspend fun detectHorizontalDrag(
        pointerInputScope: PointerInputScope,
        view: View,
        onDrag: (PointerInputChange, Float) -> Unit,
        onDragEnd: () -> Unit,
        onDragCancel: () -> Unit
    ) =
        pointerInputScope.awaitEachGesture {

            // Also accepts a down that another detector already consumed.
            val firstDown = awaitFirstDown(
                requireUnconsumed = false
            )

            var finalOffset = 0f
            // Keeps the distance moved beyond the slop, so the first onDrag reports only that
            // excess.
            val postPointerSlop = { _: PointerInputChange, overSlop: Float ->
                finalOffset = overSlop
            }
            val down = firstDown

            // Returns null if the drag is cancelled before the slop is passed, which ends this
            // gesture with no callbacks.
            val event = awaitHorizontalPointerSlopOrCancellation(
                down.id, down.type, postPointerSlop
            ) ?: return@awaitEachGesture
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            onDrag(event, finalOffset)
            val didDrag = horizontalDrag(event.id) { change ->
                onDrag(change, change.positionChange().x)
            }
            // horizontalDrag returns false when the drag ends by cancellation.
            if (didDrag) {
                onDragEnd()
            } else {
                onDragCancel()
            }
        }
}
