// STAND-IN, not the app's billing: the real purchase check is not in this project. This one always
// answers "not paid" (isPlus false); only a test's own call to setPlusForTest changes that.
package org.seldatro.pomodoro.billing

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object Billing {
    private val plus = MutableStateFlow(false)

    /** Whether the user has bought Plus. */
    val isPlus: StateFlow<Boolean> = plus.asStateFlow()

    /** For tests only. */
    fun setPlusForTest(value: Boolean) {
        plus.value = value
    }
}
