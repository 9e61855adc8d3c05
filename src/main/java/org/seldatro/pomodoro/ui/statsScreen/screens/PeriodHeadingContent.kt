/*
 * Shows the heading text that variant selects and marks it as shared bounds, so a heading with the
 * same key on another screen animates into this one during navigation.
 */
package org.seldatro.pomodoro.ui.statsScreen.screens

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.ui.theme.AppFonts

internal class PeriodHeadingContent(
    private val sharedTransitionScope: SharedTransitionScope,
    // 0: last week, 1: last month, otherwise last year.
    private val variant: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // For example, variant 1 yields the last month string and the key "last month heading".
        // Any other value besides 0 and 1, negatives included, falls through to last year.
        val (textResId, key) =
            when (variant) {
                0 -> R.string.last_week to "last week heading"
                1 -> R.string.last_month to "last month heading"
                else -> R.string.last_year to "last year heading"
            }
        // Shared bounds are matched by key across both sides of a navigation transition. The
        // animated content scope comes from the navigation composition local.
        Text(
            text = stringResource(textResId),
            modifier = with(sharedTransitionScope) { Modifier.sharedBounds(rememberSharedContentState(key = key), LocalNavAnimatedContentScope.current) },
            fontFamily = AppFonts.robotoFlexTopBar,
        )
    }
}
