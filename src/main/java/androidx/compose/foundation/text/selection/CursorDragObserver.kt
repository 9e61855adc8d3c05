/*
 * Moves the text field cursor while its handle is dragged, and keeps all drag state on the shared
 * TextFieldSelectionManager. onStart records the handle position in decoration coordinates and
 * resets the accumulated distance. Each onDrag adds its delta, maps begin plus total to a text
 * offset, and pushes a collapsed selection there only when the offset changed. onStop and onUp
 * clear the dragging handle and the position, while onDown and onCancel do nothing.
 */
package androidx.compose.foundation.text.selection

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.text.TextRange
import androidx.core.view.`DifferentialMotionFlingController$$ExternalSyntheticLambda0`

class CursorDragObserver(private val manager: TextFieldSelectionManager) : TextDragObserver {
    override fun onCancel() {
    }

    override fun onDown(offset: Offset) {
    }

    override fun onDrag(delta: Offset) {
        manager.dragTotalDistance += delta
        val state = manager.state

        if (state == null) {
            return
        }

        val layoutResult = state.layoutResult ?: return

        // The position is rebuilt from the start point plus the running total, e.g. begin (40,10)
        // with deltas (5,0) and (3,2) gives (48,12).
        manager.currentDragPosition = manager.dragBeginPosition + manager.dragTotalDistance
        val offset = layoutResult.getOffsetForPosition(manager.currentDragPosition!!, true)

        // Layout offsets refer to the transformed text, so they are mapped back to the original
        // text before the cursor range is built.
        val bounded = manager.offsetMapping.transformedToOriginal(offset)
        val newSelection = TextRange(bounded)

        // Skipping unchanged offsets avoids repeated haptics and value updates while the finger
        // stays within one character.
        if (newSelection != manager.value.selection) {
            // The != false test fires haptics when state is null as well as in touch mode.
            if (manager.state?.isInTouchMode != false) {
                manager.hapticFeedBack?.performHapticFeedback(HapticFeedbackType(9))
            }
            manager.onValueChange(
                TextFieldSelectionManager.createTextFieldValue(
                    annotatedString = manager.value.annotatedString,
                    selection = newSelection
                )
            )
            manager.latestSelection = newSelection
        }
    }

    override fun onStart(
        startPoint: Offset,
        lambda: `DifferentialMotionFlingController$$ExternalSyntheticLambda0`
    ) {
        val textFieldHandlePosition = manager.getHandlePosition(true)
        val handleCoordinates = getAdjustedCoordinates(textFieldHandlePosition)

        val state = manager.state ?: return
        val layoutResult = state.layoutResult ?: return

        manager.dragBeginPosition = layoutResult.translateInnerToDecorationCoordinates(handleCoordinates)
        manager.dragTotalDistance = Offset.Zero
        manager.currentDragPosition = manager.dragBeginPosition
        // Setting draggingHandle to Cursor marks the drag as active, and the floating toolbar is
        // hidden when the drag begins.
        manager.draggingHandle = Handle.Cursor
        manager.updateFloatingToolbar(false)
    }

    override fun onStop() {
        manager.draggingHandle = null
        manager.currentDragPosition = null
    }

    override fun onUp() {
        manager.draggingHandle = null
        manager.currentDragPosition = null
    }
}
