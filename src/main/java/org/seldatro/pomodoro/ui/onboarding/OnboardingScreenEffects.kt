/*
 * Suspending helpers for onboarding effects.
 */
package org.seldatro.pomodoro.ui.onboarding

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Suspends 1500 ms, then calls back; if the coroutine is cancelled during the wait, the callback
 * is skipped.
 */
internal suspend fun completeOnboardingAfterDelay(onOnboardingComplete: () -> Unit) {
    delay(1500)
    onOnboardingComplete()
}

private suspend fun runInCallerContext(
    block: () -> Unit
) {
    // An empty context adds nothing, so block runs on the caller's dispatcher.
    withContext(EmptyCoroutineContext) {
        block()
    }
}
