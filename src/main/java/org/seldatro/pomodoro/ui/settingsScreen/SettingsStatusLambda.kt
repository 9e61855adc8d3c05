/*
 * Draws the small status part of a settings row from a SettingsState, chosen by classId. 0 shows
 * the word Enabled or Disabled for music, 1 shows a check or clear icon for music, and 2 or any
 * other value shows the same icons for the single progress bar setting. Each branch runs its body
 * only when shouldExecute allows it and otherwise calls skipToGroupEnd.
 */
package org.seldatro.pomodoro.ui.settingsScreen

import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconKt
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.TextKt
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.core.os.BundleCompat
import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.ui.settingsScreen.viewModel.SettingsState

/**
 * Reads isMusicEnabled or singleProgressBar from the captured state each time it is invoked.
 */
class SettingsStatusLambda(
    val state: SettingsState,
    val classId: Int,
) : Function2<GapComposer, Int, Unit> {
    override fun invoke(composer: GapComposer, changed: Int) {
        when (classId) {
            0 -> {
                // Two-argument content masks changed with 3 and compares it to 2, unlike the 0x11
                // and 16 of the three-argument lambdas: changed 2 gives false, while 0, 1 or 3
                // give true.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // isMusicEnabled alone picks the word, and there is no third wording.
                    val text = if (state.isMusicEnabled) "Enabled" else "Disabled"

                    TextKt.Text_Nvy7gAk(
                        text,
                        null,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    if (state.isMusicEnabled) {
                        // Each outcome sits in its own replace group with a distinct key, so
                        // flipping isMusicEnabled swaps the group instead of reusing the other
                        // icon's slots. Every startReplaceGroup must be closed by end(false)
                        // before the branch returns.
                        composer.startReplaceGroup(1581423487)
                        // Only the drawable differs from the clear branch; the size comes from
                        // SwitchDefaults.IconSize, the size Material uses for icons inside a
                        // switch.
                        IconKt.Icon_ww6aTOc_2(
                            BundleCompat.painterResource(R.drawable.check, composer, 0),
                            null,
                            Modifier.size(SwitchDefaults.IconSize),
                            0L,
                            composer,
                            56,
                            8,
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1581784575)
                        IconKt.Icon_ww6aTOc_2(
                            BundleCompat.painterResource(R.drawable.clear, composer, 0),
                            null,
                            Modifier.size(SwitchDefaults.IconSize),
                            0L,
                            composer,
                            56,
                            8,
                        )
                        composer.end(false)
                    }
                } else {
                    // The music icon group is skipped as a whole when shouldExecute declines.
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Uses the same guard and check-or-clear pattern as branch 1, but
                // singleProgressBar drives it.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    if (state.singleProgressBar) {
                        // These group keys differ from those in branch 1, so the progress-bar
                        // icons never share a group identity with the music icons.
                        composer.startReplaceGroup(1247157564)
                        IconKt.Icon_ww6aTOc_2(
                            BundleCompat.painterResource(R.drawable.check, composer, 0),
                            null,
                            Modifier.size(SwitchDefaults.IconSize),
                            0L,
                            composer,
                            56,
                            8,
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(1247542460)
                        IconKt.Icon_ww6aTOc_2(
                            BundleCompat.painterResource(R.drawable.clear, composer, 0),
                            null,
                            Modifier.size(SwitchDefaults.IconSize),
                            0L,
                            composer,
                            56,
                            8,
                        )
                        composer.end(false)
                    }
                } else {
                    // The progress-bar icon group is skipped as a whole when shouldExecute
                    // declines.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
