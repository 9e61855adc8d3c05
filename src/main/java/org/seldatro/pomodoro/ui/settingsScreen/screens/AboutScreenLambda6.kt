/*
 * Acts as one function object whose behavior is picked by classId, fixed at construction: the
 * three stored values are cast to the types that branch needs, and p1 is the receiver the caller
 * supplies. Branch 0 and the else branch append items to a lazy list content in a fixed order.
 * Branch 1 draws the node's content and then an optional image. Branch 2 turns a pair into a
 * VicoZoomState. The second constructor always selects branch 1, so its arguments line up with
 * what that branch casts.
 */
package org.seldatro.pomodoro.ui.settingsScreen.screens

import androidx.collection.`IntIntPair$$ExternalSyntheticOutline0`
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.material3.`DatePickerKt$$ExternalSyntheticLambda50`
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.platform.AndroidUriHandler
import com.patrykandpatrick.vico.compose.cartesian.VicoZoomState
import com.patrykandpatrick.vico.core.cartesian.Zoom
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsState
import org.seldatro.pomodoro.ui.tasksScreen.TasksScreenLambda14
import org.seldatro.pomodoro.ui.timerScreen.TimerScreenLambda23

// classId 0 and 3 fill a LazyColumn, 1 draws an image (optionally mirrored), 2 builds a zoom state
class AboutScreenLambda6 private constructor(
    private val flag: Boolean,
    private val firstValue: Any?,
    private val secondValue: Any?,
    private val thirdValue: Any?,
    private val classId: Int
) : Function1<Any?, Any?> {
    /**
     * General constructor; the caller must pass values whose types match the casts in the branch
     * that classId selects, or invoke fails with a ClassCastException.
     */
    constructor(classId: Int, any: Any?, any2: Any?, any3: Any?, z: Boolean) : this(
        z,
        any,
        any2,
        any3,
        classId
    )

    /**
     * Fixes classId to 1, so function0, the bitmap and the filter become the visibility check, the
     * image and the filter used by the draw branch.
     */
    constructor(function0: Function0<*>, z: Boolean, imageBitmap: AndroidImageBitmap, colorFilter: BlendModeColorFilter) : this(
        z,
        function0,
        imageBitmap,
        colorFilter,
        1
    )

    /**
     * Returns Unit for every branch except 2, which returns the built zoom state. Any classId
     * other than 0, 1 or 2 takes the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                val handler = firstValue as AndroidUriHandler
                val list = secondValue as List<*>
                val state = thirdValue as MutableState<*>
                val content = p1 as LazyListIntervalContent
                // flag and the uri handler go to the first item, the list and the handler to the
                // second, and the state to the last, giving five items in this order.
                val lambda = `DatePickerKt$$ExternalSyntheticLambda50`(flag, handler, 2)
                LazyListIntervalContent.`item$default`(content, ComposableLambdaImpl(-1745683408, lambda, true))
                val lambda1 = AboutScreenLambda8(list, handler, 0)
                LazyListIntervalContent.`item$default`(content, ComposableLambdaImpl(-1992425433, lambda1, true))
                LazyListIntervalContent.`item$default`(content, AboutScreenKt.`_lambda$_1934443160`)
                LazyListIntervalContent.`item$default`(content, AboutScreenKt.`_lambda$_1876460887`)
                val lambda2 = TasksScreenLambda14(state, 4)
                LazyListIntervalContent.`item$default`(content, ComposableLambdaImpl(-1818478614, lambda2, true))
            }
            1 -> {
                val function0 = firstValue as Function0<*>
                val imageBitmap = secondValue as AndroidImageBitmap
                val colorFilter = thirdValue as BlendModeColorFilter
                val drawScope = p1 as LayoutNodeDrawScope
                // Draws the node's own content first, so the image is painted on top of it.
                drawScope.drawContent()
                val canvas = drawScope.canvasDrawScope
                // The image is drawn only when function0 returns true on this draw pass, and its
                // result must be a Boolean.
                if (function0.invoke() as Boolean) {
                    if (flag) {
                        // Mirror horizontally around the center before drawing
                        val center = canvas.getCenter_F1C5BW0()
                        val drawContext = canvas.drawContext
                        val size = drawContext.getSize_NH_jbRc()
                        // Saves before scaling so the mirror scale is confined to this block. The
                        // finally step runs even if drawing throws.
                        drawContext.getCanvas().save()
                        try {
                            (drawContext.mSpanFactory as DrawResult).scale_0AR0LA0(-1.0f, 1.0f, center)
                            canvas.drawImage_gbVJVH8(imageBitmap, colorFilter)
                        } finally {
                            `IntIntPair$$ExternalSyntheticOutline0`.m(drawContext, size)
                        }
                    } else {
                        canvas.drawImage_gbVJVH8(imageBitmap, colorFilter)
                    }
                }
                return Unit
            }
            2 -> {
                val zoom = firstValue as Zoom
                val zoom2 = secondValue as Zoom
                val zoom3 = thirdValue as Zoom
                val pair = p1 as Pair<*, *>
                // The pair's first element may be any Number and is converted to Float, so an Int
                // 2 becomes 2.0f. The second element must be a Boolean.
                val floatValue = (pair.first as Number).toFloat()
                val booleanValue = pair.second as Boolean
                return VicoZoomState(
                    flag,
                    zoom,
                    zoom2,
                    zoom3,
                    floatValue,
                    booleanValue
                )
            }
            else -> {
                val state = firstValue as SettingsState
                val function = secondValue as Function1<*, *>
                val function1 = thirdValue as Function1<*, *>
                val content = p1 as LazyListIntervalContent
                LazyListIntervalContent.`item$default`(content, AboutScreenKt.`lambda$1903586992`)
                val z = flag
                val lambda = TimerSettingsLambda12(state, z, function, 1)
                LazyListIntervalContent.`item$default`(content, ComposableLambdaImpl(-1420621657, lambda, true))
                // flag decides whether this item is added: when it is false six items are
                // appended, and when it is true five.
                if (!z) {
                    val lambda1 = TimerScreenLambda23(function1, 5)
                    LazyListIntervalContent.`item$default`(content, ComposableLambdaImpl(-1974274101, lambda1, true))
                }
                val lambda1 = TimerSettingsLambda12(state, z, function, 2)
                LazyListIntervalContent.`item$default`(content, ComposableLambdaImpl(-278274072, lambda1, true))
                // Uses the three-argument form with function and flag in the other order, unlike
                // the two indexed items before it.
                val lambda2 = TimerSettingsLambda12(state, function, z)
                LazyListIntervalContent.`item$default`(content, ComposableLambdaImpl(864073513, lambda2, true))
                // This fixed item is always appended last.
                LazyListIntervalContent.`item$default`(content, AboutScreenKt.`lambda$2006421098`)
            }
        }
        return Unit
    }
}
