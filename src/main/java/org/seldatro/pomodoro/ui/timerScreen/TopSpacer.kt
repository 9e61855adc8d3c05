/*
 * Returns a composable Spacer whose height equals the bottom padding of values; for example, 48dp
 * of bottom inset gives a 48dp gap.
 */
package org.seldatro.pomodoro.ui.timerScreen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TopSpacer(values: PaddingValues): @Composable () -> Unit {
    return {
        Spacer(
            Modifier.height(values.calculateBottomPadding())
        )
    }
}
