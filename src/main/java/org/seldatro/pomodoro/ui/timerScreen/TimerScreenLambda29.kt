/*
 * Runs one of three click-style actions picked by classId, with its inputs cast back from the five
 * untyped slots. Branch 0 resets the timer, gives haptic feedback and shows a reset snackbar.
 * Branch 1 tears down a chart by cancelling three jobs and removing the chart from its model
 * producer's receivers. The default branch advances a pager, or finishes once it is on the last
 * page.
 */
package org.seldatro.pomodoro.ui.timerScreen

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.patrykandpatrick.vico.core.cartesian.CartesianChart
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.common.ValueWrapper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerAction

// classId selects which of the merged lambda bodies runs.
class TimerScreenLambda29(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val classId: Int,
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0 -> {
                val onAction = first as (TimerAction) -> Unit
                val view = second as View
                val animationScope = third as CoroutineScope
                val snackbarHostState = fourth as SnackbarHostState
                val context = fifth as Context
                onAction(TimerAction.ResetTimer)
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                // The snackbar is shown from a coroutine in animationScope, so the click returns
                // right after the reset and the haptic feedback.
                animationScope.launch {
                    snackbarHostState.showResetSnackbar(context, onAction)
                }
            }
            1 -> {
                val value = first as Ref.ObjectRef<Job?>
                val resetJob = second as Ref.ObjectRef<Job?>
                val colorJob = third as Ref.ObjectRef<Job?>
                val modelProducer = fourth as CartesianChartModelProducer
                val chartRef = fifth as ValueWrapper
                // Any of the job holders may be empty; the safe call leaves a null job alone and
                // cancels the others.
                value.element?.cancel()
                resetJob.element?.cancel()
                colorJob.element?.cancel()
                // The chart's id keys its entry in updateReceivers, so removing that id removes
                // this chart's entry. chartRef must hold a CartesianChart, or the cast throws.
                val id = (chartRef.value as CartesianChart).id
                modelProducer.updateReceivers.remove(id)
            }
            else -> {
                val pagerState = first as PagerState
                val pages = second as List<*>
                val coroutineScope1 = third as CoroutineScope
                val showSkip = fourth as MutableState<Boolean>
                val onDone = fifth as () -> Unit
                // With three pages, pages 0 and 1 scroll to the next page and page 2 finishes. An
                // empty list makes the limit -1, so it finishes at once.
                if (pagerState.currentPage < pages.size - 1) {
                    coroutineScope1.launch {
                        pagerState.requestScrollToPage(page = pagerState.currentPage + 1)
                    }
                } else {
                    // showSkip is set before onDone is launched, so the flag is already true when
                    // onDone runs.
                    showSkip.value = true
                    coroutineScope1.launch {
                        onDone()
                    }
                }
            }
        }
    }
}
