/*
 * Resumes the suspended widget.provideGlance call. invokeSuspend stores the resumed value in
 * result and sets the sign bit of label. It then re-enters provideGlance with this object as its
 * continuation and reports COROUTINE_SUSPENDED.
 */
package org.seldatro.pomodoro.ui.widget

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FocusHistoryProvideGlanceContinuation(
    private val widget: TimerGlanceWidget, completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var label: Int = 0
    var result: Any? = null
    override fun invokeSuspend(p1: Any?): Any? {
        result = p1
        label = label or Int.MIN_VALUE
        widget.provideGlance(null, this)
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }
}
