/*
 * Routes each emitted flow value to a handler chosen by the classId fixed at construction, and
 * casts owner to the type that handler needs. The handlers cover several jobs: capturing one value
 * and aborting collection, syncing chart scroll and interaction state, refreshing a data store
 * cache, forwarding cursor and stylus calls to the input method, and refreshing the timer widget.
 * If classId does not match the owner or value it was built with, the code fails at the cast with
 * a ClassCastException.
 */
package org.seldatro.pomodoro.service

import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import android.widget.Toast
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.MotionDurationScaleImpl
import androidx.compose.ui.platform.WeakCache
import androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.Final
import androidx.startup.StartupException
import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
import com.patrykandpatrick.vico.core.cartesian.Scroll
import com.patrykandpatrick.vico.core.cartesian.marker.Interaction
import kotlin.jvm.internal.Ref
import kotlin.text.millisecondsToStr
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import okio.Okio
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsState

@Suppress("UNCHECKED_CAST")
internal class TimerServiceCollector(val classId: Int, private val owner: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (classId) {
            9 -> {
                owner as Ref.ObjectRef<Any?>
                owner.element = value
                // Throwing AbortFlowException with this collector as its owner stops the upstream
                // flow after the first value and leaves that value in the ref.
                throw AbortFlowException(this)
            }

            8 -> {
                val (oldVal, newVal) = value as Pair<Scroll.Absolute, Number>
                owner as VicoScrollState
                val lastMaxValue = owner._maxValue
                val lastValue = owner._value
                // When the maximum changes, it is stored first and the current value is then
                // written back through the owner.value setter.
                if (newVal.toFloat() != lastMaxValue.floatValue) {
                    lastMaxValue.floatValue = newVal.toFloat()
                    owner.value = lastValue.floatValue
                }
                val lastContext = owner.context
                val lastLayerDimensions = owner.layerDimensions
                val lastBounds = owner.bounds
                // The scroll is adjusted only once context, layer dimensions and bounds are all
                // known. Until then, a new maximum is recorded but no delta is applied.
                if (lastContext != null && lastLayerDimensions != null && lastBounds != null) {
                    val delta = Okio.getDelta(
                        oldVal,
                        lastContext,
                        lastLayerDimensions,
                        lastBounds,
                        owner._maxValue.floatValue,
                        lastValue.floatValue
                    )
                    owner.scrollableState.scrollBy(delta)
                }
            }

            7 -> {
                owner as MutableState<Interaction?>
                // A null interaction stays null. Otherwise the same kind of interaction is rebuilt
                // with its point moved along x by the emitted difference: a Tap at x = 10 with
                // difference -4 becomes a Tap at x = 6. Any other subtype throws StartupException.
                owner.value = owner.value?.let { interaction ->
                    val difference = (value as Number).toFloat()
                    when (interaction) {
                        is Interaction.Move -> Interaction.Move(interaction.point.run { copy(x = x + difference) })
                        is Interaction.Press -> Interaction.Press(interaction.point.run { copy(x = x + difference) })
                        is Interaction.Release ->
                            Interaction.Release(interaction.point.run { copy(x = x + difference) })

                        is Interaction.Tap -> Interaction.Tap(interaction.point.run { copy(x = x + difference) })
                        is Interaction.LongPress -> Interaction.LongPress(interaction.point.run { copy(x = x + difference) })
                        is Interaction.Zoom -> Interaction.Zoom(interaction.point.run { copy(x = x + difference) })
                        else -> throw StartupException()
                    }
                }
            }

            6 -> {
                owner as DataStoreImpl<*>
                // A Final cache state skips the re-read; every other state reads the data again
                // and updates the cache.
                if (owner.inMemoryCache.currentState !is Final) {
                    owner.readDataAndUpdateCache(true)
                }
            }

            5 -> {
                owner as MotionDurationScaleImpl
                owner.scaleFactor = (value as Number).toFloat()
            }

            4 -> {
                owner as TextFieldDecoratorModifierNode
                owner.autofillHighlightOn = false
            }

            3 -> {
                owner as CursorAnchorInfoController
                val composeImm = owner.composeImm
                composeImm.requireImm().updateCursorAnchorInfo(composeImm.values as View, value as CursorAnchorInfo)
            }

            2 -> {
                owner as WeakCache<*>
                owner.startStylusHandwriting()
            }

            1 -> {
                owner as ContentCaptureSessionCompat
                if (Build.VERSION.SDK_INT >= 34) {
                    owner.imm.startStylusHandwriting(owner.mView)
                }
            }

            0 -> {
                value as SettingsState
                owner as TimerService
                val totalSec = owner._timerState.value.totalTime
                // Raising the total to at least 1 keeps the division below from dividing by zero
                // or by a tiny total.
                @Suppress("NAME_SHADOWING") val totalSec = if (totalSec < 1) 1f else totalSec
                // Progress is the used share of the total: with totalTime 1500 and time 300 it is
                // 1 - 0.2 = 0.8. coerceIn keeps the result in 0..1 when time exceeds the total or
                // is negative.
                val percentage = 1f - owner.time / totalSec
                val percentageCleaned = percentage.coerceIn(0f, 1f)
                owner.updateWidget(
                    time = millisecondsToStr(owner.time),
                    isRunning = owner._timerState.value.timerRunning,
                    percentage = percentageCleaned
                )
            }

            else -> {
                // Any unmatched classId treats owner as a Context and value as the toast text.
                Toast.makeText(owner as Context, value as String, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
