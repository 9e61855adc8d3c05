/*
 * Provides the top app bar for the period stats screens. Its title is a PeriodHeadingContent built
 * from this bar's shared-transition scope and variant, so the heading can animate between screens.
 * The back arrow calls onClick, and the scroll behaviour ties the bar to the screen's scrolling.
 */
package org.seldatro.pomodoro.ui.statsScreen.screens

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable

internal class LastWeekTopBar(
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val sharedTransitionScope: SharedTransitionScope,
    private val onClick: () -> Unit,
    // Passed on to the heading: 0: last week, 1: last month, otherwise last year.
    private val variant: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A fresh PeriodHeadingContent is built and invoked on each recomposition of the title. It
        // holds no state, so this costs only an allocation.
        TopAppBar(
            title = { PeriodHeadingContent(
                sharedTransitionScope = sharedTransitionScope,
                variant = variant,
            )() },
            subtitle = {},
            scrollBehavior = scrollBehavior,
            navigationIcon = {
                IconButton(onClick = onClick) {
                    // contentDescription is null, so this icon gives accessibility services no
                    // label for the back button.
                    Icon(
                        Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                    )
                }
            },
        )
    }
}
