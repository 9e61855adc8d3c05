package org.seldatro.pomodoro.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.TooltipKt
import androidx.compose.material3.TooltipScopeImpl
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpKt
import androidx.core.os.BundleCompat
import kotlin.math.MathKt
import org.seldatro.pomodoro.`MainActivity$$ExternalSyntheticLambda1`

// Several merged composable lambdas for a navigation item; classId selects which body runs.
class NavItemContent(val `f$0`: NavItem, val classId: Int) :
    (Any?, Any?, Any?) -> Any? {
    /**
     * f$0 is the navigation item. classId 0 draws its tooltip, 1 draws its icon, and any other
     * value draws its label.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (this.classId) {
            0 -> {
                val tooltipScope = p0 as TooltipScopeImpl
                val `$composer` = p1 as GapComposer
                val `$changed` = p2 as Int
                // Only the caller's bits under the 0xe mask are forwarded for the tooltip scope.
                // The other flag bits are a fixed value.
                TooltipKt.PlainTooltip_gv3ox5I(
                    tooltipScope,
                    null,
                    0.0f,
                    null,
                    0L,
                    0L,
                    0.0f,
                    0.0f,
                    Expect_jvmKt.rememberComposableLambda(
                        1515397462,
                        `MainActivity$$ExternalSyntheticLambda1`(
                            3,
                            this.`f$0`
                        ),
                        `$composer`
                    ),
                    `$composer`,
                    (`$changed` and 0xe) or 0x30000000
                )
                return Unit
            }

            1 -> {
                val selected = p0 as Boolean
                val `$composer` = p1 as GapComposer
                var changed = p2 as Int
                // The composer is consulted only when the caller left the selection's change state
                // unknown. The flag becomes 4 if it changed and 2 if it did not.
                if ((changed and 6) == 0) {
                    changed = changed or (if (`$composer`.changed(selected)) 4 else 2)
                }
                // The masked bits equal 18 only for an unchanged selection (2) with 16 set and bit
                // 1 clear. That is the case in which skipping is allowed.
                if (`$composer`.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // The selected and unselected icons use separate replace groups, so switching
                    // selection replaces the group instead of reusing the other icon's slots.
                    if (selected) {
                        `$composer`.startReplaceGroup(-410565865)
                        IconKt.Icon_ww6aTOc_2(
                            BundleCompat.painterResource(
                                `f$0`.selectedIcon,
                                `$composer`,
                                0
                            ), null, null, 0L, `$composer`, 56, 12
                        )
                        // Each branch closes its group before returning. Returning with the group
                        // still open would leave the composer unbalanced.
                        `$composer`.end(false)
                        return Unit
                    } else {
                        `$composer`.startReplaceGroup(-410558389)
                        IconKt.Icon_ww6aTOc_2(
                            BundleCompat.painterResource(
                                `f$0`.unselectedIcon,
                                `$composer`,
                                0
                            ), null, null, 0L, `$composer`, 56, 12
                        )
                        `$composer`.end(false)
                        return Unit
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val `$this$AnimatedVisibility` = p0 as AnimatedVisibilityScope
                val `$composer` = p1 as GapComposer
                val `$changed` = p2 as Int

                // The label is resolved through the composer on every run, so it follows the
                // current resources.
                val stringResource = MathKt.stringResource(
                    this.`f$0`.label,
                    `$composer`
                )
                // Only a start padding equal to the button icon spacing is set. The other three
                // sides stay zero.
                val padding = OffsetKt.`padding_qDBjuR0$default`(
                    Modifier.Companion,
                    ButtonDefaults.IconSpacing,
                    0.0f,
                    0.0f,
                    0.0f,
                    14
                )
                // Two sizes in sp, 16 and 24, are passed to Text at separate argument positions.
                val sp = DpKt.getSp(16)
                val sp2 = DpKt.getSp(24)
                TextKt.Text_Nvy7gAk(
                    stringResource,
                    padding,
                    0L,
                    null,
                    sp,
                    null,
                    null,
                    0L,
                    null,
                    sp2,
                    1,
                    false,
                    1,
                    0,
                    null,
                    `$composer`,
                    24576,
                    28080,
                    231404
                )
                return Unit
            }
        }
    }
}
