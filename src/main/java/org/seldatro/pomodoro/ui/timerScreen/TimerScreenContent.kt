package org.seldatro.pomodoro.ui.timerScreen

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.seldatro.pomodoro.data.TimerPreset
import org.seldatro.pomodoro.ui.timerScreen.viewModel.TimerState

@Composable
fun TimerScreen(
    sharedTransitionScope: SharedTransitionScope,
    state: TimerState,
    isActive: Boolean,
    isCompact: Boolean,
    values: PaddingValues,
    onClick: () -> Unit,
    list: List<SessionMode>,
    preset: TimerPreset,
    onSelect: (SessionMode) -> Unit,
    modifier: Modifier,
) {
    // Only vertical safe-drawing insets are applied here; horizontal insets are left to the
    // surrounding layout. The modifier parameter goes to BoxContainer, not to this Column.
    Column(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Vertical)),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The leading gap is the bottom padding of values, so it changes with the scaffold's
        // bottom inset.
        Spacer(
            Modifier.height(values.calculateBottomPadding())
        )

        // Compact layouts skip both Weight calls, so the mode selector, timer box and button stack
        // together without the flexible gaps.
        if (!isCompact) {
            Weight()
        }

        Spacer(Modifier.height(24.dp))
        ModeSelector(
            list = list,
            selectedMode = state.currentMode,
            onSelect = onSelect,
        )
        Spacer(Modifier.height(24.dp))

        BoxContainer(
            isCompact = isCompact,
            isActive = isActive,
            modifier = modifier,
            onClick = onClick,
            state = state,
            sharedTransitionScope = sharedTransitionScope
        )

        Spacer(Modifier.height(24.dp))
        StartButtonGroup(
            onClick = onClick,
            isActive = isActive
        )

        if (!isCompact) {
            Weight()
        }
    }
}
