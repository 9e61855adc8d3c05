/*
 * Produces the enter/exit animation pair for stats navigation. Kind 0 fades the new screen in over
 * a veil, and any other kind reverses this with an unveil and a fade-out. Both directions use the
 * color scheme's surfaceDim, so the back animation starts from the color the forward one ends on.
 */
package org.seldatro.pomodoro.ui.statsScreen

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.unveilIn
import androidx.compose.animation.veilOut
import androidx.compose.material3.ColorScheme

@OptIn(ExperimentalAnimationApi::class)
class NavTransitions(
    private val scheme: ColorScheme,
    private val kind: Int
) : Function1<AnimatedContentTransitionScope<*>, ContentTransform> {

    override fun invoke(scope: AnimatedContentTransitionScope<*>): ContentTransform {
        return when (kind) {
            // Forward: new screen fades in while the old one is veiled with surfaceDim.
            0 -> {
                // Only the veil gets a spring spec; the fade keeps its default animation spec.
                ContentTransform(
                    targetContentEnter = fadeIn(),
                    initialContentExit = veilOut(
                        animationSpec = spring(stiffness = Spring.StiffnessMediumLow),
                        targetColor = scheme.surfaceDim
                    )
                )
            }

            // Back: previous screen is unveiled while the current one fades out.
            else -> {
                ContentTransform(
                    targetContentEnter = unveilIn(initialColor = scheme.surfaceDim),
                    initialContentExit = fadeOut()
                )
            }
        }
    }
}
