/*
 * Builds the timer screen's lazy-list content. As a one-argument function, it receives the list's
 * LazyListIntervalContent and appends the screen's items to it. The constructor holds everything
 * the items need: the context, view, launcher, shared transition scope, motion scheme, snackbar
 * host, states, callbacks, coroutine scope and timer state. invoke passes these on to the item
 * lambdas, so every call rebuilds the items from the values captured at construction. Two items
 * are content objects taken from AlarmDialogKt; the others wrap lambdas over the held state in
 * ComposableLambdaImpl.
 */
package org.seldatro.pomodoro.ui.timerScreen

import android.content.Context
import android.view.View
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.material3.MotionScheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlinx.coroutines.CoroutineScope
import org.seldatro.pomodoro.ui.AppScreenKtExternalSyntheticLambda10
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerState

/**
 * showExtraItem is fixed at construction and decides whether invoke adds the fourth item. invoke
 * reads each other property once and passes it to an item lambda.
 */
class TimerScreenListItems(
    @JvmField val context: Context,
    @JvmField val view: View,
    @JvmField val launcher: ManagedActivityResultLauncher<*, *>,
    @JvmField val sharedTransitionScope: SharedTransitionScopeImpl,
    @JvmField val motionScheme: MotionScheme,
    @JvmField val snackbarHostState: SnackbarHostState,
    @JvmField val mutableState: MutableState<*>,
    @JvmField val firstState: State<*>,
    @JvmField val secondState: State<*>,
    @JvmField val thirdState: State<*>,
    @JvmField val onClick: Function0<*>,
    @JvmField val onAction: Function1<*, *>,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val timerState: TimerState,
    @JvmField val showExtraItem: Boolean
) : Function1<Any?, Any?> {

    /**
     * p1 must be a LazyListIntervalContent, or the cast throws a ClassCastException. The method
     * always returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        // Items are appended in call order, which fixes their list positions: main, static, third,
        // optional extra, footer.
        val content = p1 as LazyListIntervalContent
        // timerState, onAction and motionScheme are read into locals because more than one item
        // lambda takes them.
        val state = timerState
        val function = onAction
        val scheme = motionScheme
        // The main item captures the full screen state and callbacks; it is wrapped once per
        // invoke of this content builder.
        val lambda = TimerScreenKtExternalSyntheticLambda2(state, firstState,
                secondState, function, view, launcher, thirdState, coroutineScope, context, sharedTransitionScope,
                onClick, mutableState, scheme, snackbarHostState)
        LazyListIntervalContent.`item$default`(content, ComposableLambdaImpl(1780818290, lambda, true))
        LazyListIntervalContent.`item$default`(content, AlarmDialogKt.staticItemContent)
        // The third item takes only the timer state and the motion scheme.
        val lambda1 = AppScreenKtExternalSyntheticLambda10(16, state, scheme)
        LazyListIntervalContent.`item$default`(content, ComposableLambdaImpl(-929984710, lambda1, true))
        // When showExtraItem is true, one more item is inserted before the footer, shifting the
        // footer's position by one.
        if (showExtraItem) {
            // The extra item takes only the timer state and the onAction callback.
            val lambda2 = TimerScreenKtExternalSyntheticLambda4(state, function)
            LazyListIntervalContent.`item$default`(content, ComposableLambdaImpl(-1710119241, lambda2, true))
        }
        // The footer is added on every call, after the extra item when there is one.
        LazyListIntervalContent.`item$default`(content, AlarmDialogKt.footerItemContent)
        return Unit
    }
}
