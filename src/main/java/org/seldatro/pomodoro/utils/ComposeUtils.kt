/*
 * Layout and colour helpers for the Compose screens. The padding merge keeps the larger value on
 * each side, resolved against the current layout direction. The colour sets give top bars a
 * surfaceContainer background and list items a surfaceBright one. The getters are @Composable
 * because they read MaterialTheme, so each read returns colours for the theme in effect at that
 * point.
 */
package org.seldatro.pomodoro.utils

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.max

/** The larger of the two paddings on each side, so content clears both a scaffold's bars and the caller's insets. */
@Composable
fun PaddingValues.mergePaddingValues(other: PaddingValues): PaddingValues {
    // Start and end are resolved with the current direction before comparing, so in right-to-left
    // layouts both paddings' start sides are the right sides.
    val direction = LocalLayoutDirection.current
    // For example, a 16 dp top against a 24 dp bar gives 24; the two values on a side are never
    // added.
    return PaddingValues(
        start = max(calculateStartPadding(direction), other.calculateStartPadding(direction)),
        top = max(calculateTopPadding(), other.calculateTopPadding()),
        end = max(calculateEndPadding(direction), other.calculateEndPadding(direction)),
        bottom = max(calculateBottomPadding(), other.calculateBottomPadding())
    )
}

/** Top bars and the lists under them share the surfaceContainer colour. */
@OptIn(ExperimentalMaterial3Api::class)
val topBarColors: TopAppBarColors
    /**
     * scrolledContainerColor equals the container colour, so the bar keeps its colour when content
     * scrolls under it.
     */
    @Composable get() = TopAppBarDefaults.topAppBarColors(
        containerColor = MaterialTheme.colorScheme.surfaceContainer,
        scrolledContainerColor = MaterialTheme.colorScheme.surfaceContainer
    )

/** List items and cards stand out from the surfaceContainer background in surfaceBright. */
val listItemColors: ListItemColors
    @Composable get() = ListItemDefaults.colors(containerColor = MaterialTheme.colorScheme.surfaceBright)
