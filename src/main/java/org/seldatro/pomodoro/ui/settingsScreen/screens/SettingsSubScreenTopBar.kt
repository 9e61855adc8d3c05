/*
 * Draws the large flexible top app bar for one of five settings sub-screens, picked by the classId
 * fixed at construction. Every branch takes the composer and change mask and passes two
 * AboutScreenKt contents into the bar. It wraps function in an AlarmDialogLambda0 for the fourth
 * slot and applies the shared top bar colors and the stored scroll behavior. The same
 * EnterAlwaysScrollBehavior goes into every bar, so collapsing follows whatever scrolling the
 * screen connects to it. function is only handed on and is never called here.
 */
package org.seldatro.pomodoro.ui.settingsScreen.screens

import androidx.compose.material3.AppBarKt
import androidx.compose.material3.EnterAlwaysScrollBehavior
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.Expect_jvmKt
import okio.Okio
import org.seldatro.pomodoro.ui.timerScreen.AlarmDialogLambda0

// classId picks which settings screen's large top app bar is drawn
class SettingsSubScreenTopBar(
    private val behavior: EnterAlwaysScrollBehavior,
    private val function: Function0<*>,
    private val classId: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * p1 is the composer and p2 the changed mask; both casts throw ClassCastException if the
     * caller passes other types. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // classId never changes for an instance, so a given bar takes the same branch on every
        // recomposition.
        when (classId) {
            0 -> {
                val composer = p1 as GapComposer
                // Only the two low bits of the mask affect shouldExecute here, so any higher bits
                // from the caller are ignored.
                val intValue = p2 as Int
                // The body runs when shouldExecute allows it: its second argument is true unless
                // the low two bits of the mask are exactly 2, the value that permits skipping.
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // The four branches and the else build the same bar. Only the two
                    // AboutScreenKt contents, the rememberComposableLambda key and the
                    // AlarmDialogLambda0 selector (2 through 6) differ, so a layout change to one
                    // bar must be repeated in all five. Each branch keeps its own key so the
                    // remembered lambdas stay apart.
                    AppBarKt.LargeFlexibleTopAppBar_eXZ4JBQ(
                        AboutScreenKt.`_lambda$_1188168168`,
                        null,
                        AboutScreenKt.`_lambda$_2056095530`,
                        Expect_jvmKt.rememberComposableLambda(
                            1804908085,
                            AlarmDialogLambda0(function, 2, 0.toByte()),
                            composer
                        ),
                        null,
                        null,
                        0.0f,
                        0.0f,
                        null,
                        Okio.getTopBarColors(composer),
                        behavior,
                        composer,
                        3462
                    )
                } else {
                    // skipToGroupEnd keeps the composer's position consistent when the body is not
                    // run.
                    composer.skipToGroupEnd()
                }
            }

            // This bar uses AlarmDialogLambda0 selector 3 and its own rememberComposableLambda
            // key.
            1 -> {
                val composer = p1 as GapComposer
                val intValue = p2 as Int
                // For example, a mask of 2 gives (2 and 3) == 2, so shouldExecute receives false
                // and may skip. Masks of 0, 1 or 3 give true and force the body to run.
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // The layout matches branch 0, differing only in its title contents and its
                    // wrapped function.
                    AppBarKt.LargeFlexibleTopAppBar_eXZ4JBQ(
                        AboutScreenKt.`_lambda$_493443985`,
                        null,
                        AboutScreenKt.`lambda$593515565`,
                        Expect_jvmKt.rememberComposableLambda(
                            -1010488308,
                            AlarmDialogLambda0(function, 3, 0.toByte()),
                            composer
                        ),
                        null,
                        null,
                        0.0f,
                        0.0f,
                        null,
                        Okio.getTopBarColors(composer),
                        behavior,
                        composer,
                        3462
                    )
                } else {
                    // Closing the group is required here just as in the first branch.
                    composer.skipToGroupEnd()
                }
            }

            // This bar uses AlarmDialogLambda0 selector 4 and its own key.
            2 -> {
                val composer = p1 as GapComposer
                val intValue = p2 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    AppBarKt.LargeFlexibleTopAppBar_eXZ4JBQ(
                        AboutScreenKt.`lambda$788463768`,
                        null,
                        AboutScreenKt.`lambda$516409174`,
                        Expect_jvmKt.rememberComposableLambda(
                            380381877,
                            AlarmDialogLambda0(function, 4, 0.toByte()),
                            composer
                        ),
                        null,
                        null,
                        0.0f,
                        0.0f,
                        null,
                        Okio.getTopBarColors(composer),
                        behavior,
                        composer,
                        3462
                    )
                } else {
                    // A skipped bar keeps its previous content.
                    composer.skipToGroupEnd()
                }
            }

            // This bar uses AlarmDialogLambda0 selector 5 and its own key.
            3 -> {
                val composer = p1 as GapComposer
                val intValue = p2 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    AppBarKt.LargeFlexibleTopAppBar_eXZ4JBQ(
                        AboutScreenKt.`lambda$1343450567`,
                        null,
                        AboutScreenKt.`_lambda$_1864557179`,
                        Expect_jvmKt.rememberComposableLambda(
                            826406244,
                            AlarmDialogLambda0(function, 5, 0.toByte()),
                            composer
                        ),
                        null,
                        null,
                        0.0f,
                        0.0f,
                        null,
                        Okio.getTopBarColors(composer),
                        behavior,
                        composer,
                        3462
                    )
                } else {
                    // A skipped bar keeps its previous content, as in the other branches.
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Any classId outside 0..3, including negatives, lands here and uses selector 6.
                val composer = p1 as GapComposer
                val intValue = p2 as Int
                // The same low-bit skip test applies as in every other branch.
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // This bar is built with the same arguments as the others, apart from its
                    // contents, key and selector.
                    AppBarKt.LargeFlexibleTopAppBar_eXZ4JBQ(
                        AboutScreenKt.`_lambda$_1232538000`,
                        null,
                        AboutScreenKt.`_lambda$_1876233742`,
                        Expect_jvmKt.rememberComposableLambda(
                            -50597965,
                            AlarmDialogLambda0(function, 6, 0.toByte()),
                            composer
                        ),
                        null,
                        null,
                        0.0f,
                        0.0f,
                        null,
                        Okio.getTopBarColors(composer),
                        behavior,
                        composer,
                        3462
                    )
                } else {
                    // The skip path closes the group the same way for the fallback bar.
                    composer.skipToGroupEnd()
                }
            }
        }
        // The single return after the when gives Function2 its required value, whether a branch
        // ran or skipped.
        return Unit
    }
}
