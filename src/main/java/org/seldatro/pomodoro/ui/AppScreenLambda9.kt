/*
 * Puts animation, coroutine and Compose content lambdas behind one two-argument invoke that casts
 * p1 and p2 to the types its branch expects, so wrong argument types end in a ClassCastException.
 * Branches 0 and 27 build a ContentTransform from an AnimatedContentTransitionScope, and branch 1
 * adds one coroutine context element to a ThreadState. Every other branch takes a Composer and an
 * Int of flags, and emits its text, icon or dialog only when the composer says the group must run.
 * Otherwise it skips to the group end, so the content emitted before stays on screen.
 */
package org.seldatro.pomodoro.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.ThreadLocalElement
import kotlinx.coroutines.internal.ThreadState
import org.seldatro.pomodoro.R
import org.seldatro.pomodoro.ui.settingsScreen.ResetDataDialog
import org.seldatro.pomodoro.ui.theme.AppFonts

// Several small lambdas of the app screens in one class; classId picks which one runs.
class AppScreenLambda9(
    val classId: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Composable branches return Unit, since Text, Icon, ResetDataDialog and skipToGroupEnd all
     * do; branch 1 returns the same ThreadState it was given, so the result can be passed into the
     * next call.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (classId) {
        // New content fades in while shrinking from 115% to full size, and old content fades out
        // while shrinking to 85%; all four parts use 600 ms, so enter and exit finish together.
        0 -> {
            p1 as AnimatedContentTransitionScope<*>
            p2 as Int
            val tempFadeIn = fadeIn(
                animationSpec = tween(durationMillis = 600)
            )
            // The + joins fade and scale into one EnterTransition whose parts run at the same
            // time; the exit below is built the same way.
            val tempEnter = tempFadeIn + scaleIn(
                animationSpec = tween(durationMillis = 600),
                initialScale = 1.15f
            )
            val tempFadeOut = fadeOut(
                animationSpec = tween(durationMillis = 600)
            )
            val tempExit = tempFadeOut + scaleOut(
                animationSpec = tween(durationMillis = 600),
                targetScale = 0.85f
            )
            // p1 and p2 are only cast and never read, so every scope and target state gets the
            // same transform.
            ContentTransform(
                targetContentEnter = tempEnter,
                initialContentExit = tempExit
            )
        }

        // Only ThreadLocalElement entries change the state; any other element passes through
        // untouched and the state is returned either way.
        1 -> {
            val state = p1 as ThreadState
            val element = p2 as CoroutineContext.Element
            if (element is ThreadLocalElement<*>) {
                // Keep the previous thread value and the element so both can be restored later.
                val oldValue = element.updateThreadContext(state.context)
                // state.i is the next free slot; each matching element stores its old value and
                // itself at that same index, so the third match fills index 2 of values and
                // elements and leaves i at 3. Both arrays need room for every matching element, or
                // the write runs past their end.
                val index = state.i
                state.values[index] = oldValue
                state.i = index + 1
                // The cast only widens the element's type parameter so it fits the array; nothing
                // about the stored value is checked here.
                state.elements[index] = element as ThreadLocalElement<Any?>
            }
            state
        }

        // Both callbacks are empty, so dismissing the dialog or pressing reset does nothing in
        // this branch.
        2 -> {
            p1 as Composer
            p2 as Int
            // p2 and 3 != 2 is true unless the low two bits of p2 are exactly binary 10: p2 = 2 or
            // 6 gives false, while 0, 1 or 3 give true. Bit 0 of p2 is passed on as well, and
            // every composable branch below uses the same test.
            if (p1.shouldExecute(p2 and 1, p2 and 3 != 2)) {
                ResetDataDialog(
                    modifier = Modifier.padding(16.dp),
                    onDismissRequest = { }, onResetClick = { }
                )
            } else {
                // Skipping keeps what this group emitted on an earlier run instead of leaving it
                // empty.
                p1.skipToGroupEnd()
            }
        }

        3 -> {
            p1 as Composer
            p2 as Int
            if (p1.shouldExecute(p2 and 1, p2 and 3 != 2)) {
                // The style starts from LocalTextStyle.current, so copy changes only size, font
                // and line height, setting both sizes to 32 sp in the robotoFlexTopBar font.
                Text(
                    text = stringResource(R.string.settings),
                    style = LocalTextStyle.current.copy(
                        fontSize = 32.sp, fontFamily = AppFonts.robotoFlexTopBar,
                        lineHeight = 32.sp
                    )
                )
            } else {
                p1.skipToGroupEnd()
            }
        }

        4 -> {
            p1 as Composer
            p2 as Int
            if (p1.shouldExecute(p2 and 1, p2 and 3 != 2)) {
                // A null contentDescription leaves this icon out of accessibility announcements;
                // every icon in this class does the same.
                Icon(painter = painterResource(R.drawable.mobile_text), contentDescription = null)
            } else {
                p1.skipToGroupEnd()
            }
        }

        5 -> {
            p1 as Composer
            p2 as Int
            // This branch emits nothing even when the group runs; it only skips when told to and
            // always returns Unit.
            if (!p1.shouldExecute(p2 and 1, p2 and 3 != 2)) {
                p1.skipToGroupEnd()
            }
            Unit
        }

        6 -> {
            p1 as Composer
            p2 as Int
            if (p1.shouldExecute(p2 and 1, p2 and 3 != 2)) {
                Icon(painter = painterResource(R.drawable.info), contentDescription = null)
            } else {
                p1.skipToGroupEnd()
            }
        }

        7 -> {
            p1 as Composer
            p2 as Int
            if (p1.shouldExecute(p2 and 1, p2 and 3 != 2)) {
                // A hard-coded string, not a resource, so unlike the stringResource labels it does
                // not change with the app language; the same holds for branches 8, 10 and 11.
                Text(text = "Backup Data")
            } else {
                p1.skipToGroupEnd()
            }
        }

        8 -> {
            p1 as Composer
            p2 as Int
            if (p1.shouldExecute(p2 and 1, p2 and 3 != 2)) {
                Text(text = "Export your data to a JSON file")
            } else {
                p1.skipToGroupEnd()
            }
        }

        9 -> {
            p1 as Composer
            p2 as Int
            if (p1.shouldExecute(p2 and 1, p2 and 3 != 2)) {
                Icon(painter = painterResource(R.drawable.ic_backup), contentDescription = null)
            } else {
                p1.skipToGroupEnd()
            }
        }

        10 -> {
            p1 as Composer
            p2 as Int
            if (p1.shouldExecute(p2 and 1, p2 and 3 != 2)) {
                Text(text = "Restore Data")
            } else {
                p1.skipToGroupEnd()
            }
        }

        11 -> {
            p1 as Composer
            p2 as Int
            if (p1.shouldExecute(p2 and 1, p2 and 3 != 2)) {
                Text(text = "Import data from a JSON file")
            } else {
                p1.skipToGroupEnd()
            }
        }

        12 -> {
            p1 as Composer
            p2 as Int
            if (p1.shouldExecute(p2 and 1, p2 and 3 != 2)) {
                Icon(painter = painterResource(R.drawable.ic_restore), contentDescription = null)
            } else {
                p1.skipToGroupEnd()
            }
        }

        13 -> {
            p1 as Composer
            p2 as Int
            if (p1.shouldExecute(p2 and 1, p2 and 3 != 2)) {
                Text(stringResource(R.string.whats_new))
            } else {
                p1.skipToGroupEnd()
            }
        }

        14 -> {
            p1 as Composer
            p2 as Int
            if (p1.shouldExecute(p2 and 1, p2 and 3 != 2)) {
                Text(stringResource(R.string.focus_sounds))
            } else {
                p1.skipToGroupEnd()
            }
        }

        15 -> {
            p1 as Composer
            p2 as Int
            if (p1.shouldExecute(p2 and 1, p2 and 3 != 2)) {
                Icon(painter = painterResource(R.drawable.music_note), contentDescription = null)
            } else {
                p1.skipToGroupEnd()
            }
        }

        16 -> {
            p1 as Composer
            p2 as Int
            if (p1.shouldExecute(p2 and 1, p2 and 3 != 2)) {
                Icon(painter = painterResource(R.drawable.arrow_forward_big), contentDescription = null)
            } else {
                p1.skipToGroupEnd()
            }
        }

        17 -> {
            p1 as Composer
            p2 as Int
            if (p1.shouldExecute(p2 and 1, p2 and 3 != 2)) {
                Text(stringResource(R.string.about))
            } else {
                p1.skipToGroupEnd()
            }
        }

        18 -> {
            p1 as Composer
            p2 as Int
            if (p1.shouldExecute(p2 and 1, p2 and 3 != 2)) {
                // The app_name resource plus a fixed suffix, so a name N shows as "N 1.0 Flow".
                Text(
                    text = stringResource(R.string.app_name) + " " + "1.0 Flow"
                )
            } else {
                p1.skipToGroupEnd()
            }
        }

        19 -> {
            p1 as Composer
            p2 as Int
            if (p1.shouldExecute(p2 and 1, p2 and 3 != 2)) {
                Icon(painter = painterResource(R.drawable.info), contentDescription = null)
            } else {
                p1.skipToGroupEnd()
            }
        }

        20 -> {
            p1 as Composer
            p2 as Int
            if (p1.shouldExecute(p2 and 1, p2 and 3 != 2)) {
                Icon(painter = painterResource(R.drawable.arrow_forward_big), contentDescription = null)
            } else {
                p1.skipToGroupEnd()
            }
        }

        21 -> {
            p1 as Composer
            p2 as Int
            if (p1.shouldExecute(p2 and 1, p2 and 3 != 2)) {
                // Holds the same suffix as branch 18; editing one without the other makes the two
                // labels differ.
                Text(text = "Version 1.0 Flow")
            } else {
                p1.skipToGroupEnd()
            }
        }

        22 -> {
            p1 as Composer
            p2 as Int
            if (p1.shouldExecute(p2 and 1, p2 and 3 != 2)) {
                Icon(painter = painterResource(R.drawable.new_releases), contentDescription = null)
            } else {
                p1.skipToGroupEnd()
            }
        }

        23 -> {
            p1 as Composer
            p2 as Int
            if (p1.shouldExecute(p2 and 1, p2 and 3 != 2)) {
                Icon(painter = painterResource(R.drawable.arrow_forward_big), contentDescription = null)
            } else {
                p1.skipToGroupEnd()
            }
        }

        24 -> {
            p1 as Composer
            p2 as Int
            if (p1.shouldExecute(p2 and 1, p2 and 3 != 2)) {
                Text(stringResource(R.string.language))
            } else {
                p1.skipToGroupEnd()
            }
        }

        25 -> {
            p1 as Composer
            p2 as Int
            if (p1.shouldExecute(p2 and 1, p2 and 3 != 2)) {
                Icon(painter = painterResource(R.drawable.language), contentDescription = null)
            } else {
                p1.skipToGroupEnd()
            }
        }

        26 -> {
            p1 as Composer
            p2 as Int
            if (p1.shouldExecute(p2 and 1, p2 and 3 != 2)) {
                Text(stringResource(R.string.now_bar))
            } else {
                p1.skipToGroupEnd()
            }
        }

        27 -> {
            p1 as AnimatedContentTransitionScope<*>
            p2 as Int
            // Both offsets come from AppScreenLambda4 instances, 25 for the enter and 0 for the
            // exit; only the enter adds a default fadeIn, so the old content slides out without
            // fading.
            val tempEnter =
                slideInHorizontally(initialOffsetX = AppScreenLambda4(25)) + fadeIn()
            val tempExit = slideOutHorizontally(targetOffsetX = AppScreenLambda4(0))
            ContentTransform(
                targetContentEnter = tempEnter,
                initialContentExit = tempExit
            )
        }

        28 -> {
            p1 as Composer
            p2 as Int
            if (p1.shouldExecute(p2 and 1, p2 and 3 != 2)) {
                Text(
                    text = stringResource(R.string.dynamic_color)
                )
            } else {
                p1.skipToGroupEnd()
            }
        }

        else -> {
            // Any classId outside 0 to 28 lands here and shows the dynamic_color_desc text, so an
            // unknown id renders this label instead of failing.
            p1 as Composer
            p2 as Int
            if (p1.shouldExecute(p2 and 1, p2 and 3 != 2)) {
                Text(
                    text = stringResource(R.string.dynamic_color_desc)
                )
            } else {
                p1.skipToGroupEnd()
            }
        }
    }
}
