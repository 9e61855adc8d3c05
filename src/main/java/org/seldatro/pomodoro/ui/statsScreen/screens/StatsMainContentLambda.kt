/*
 * Renders a scrollable stats screen as a composable content lambda that takes inner padding, a
 * composer and change flags. It first decides whether to run at all. When it does, it builds
 * padding, spacing and a background modifier. It then reuses or rebuilds a remembered block that
 * declares ten LazyColumn items in fixed order. Four of those items come from LastWeekScreenKt,
 * and six wrap the captured callbacks, stat, title, fonts, colour pairs, entry lists and
 * allTimeStats.
 */
package org.seldatro.pomodoro.ui.statsScreen.screens

import android.graphics.Typeface
import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.foundation.`ClickableKt$$ExternalSyntheticLambda1`
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import kotlin.math.MathKt
import okio.Okio
import org.seldatro.pomodoro.data.Stat
import org.seldatro.pomodoro.ui.`AppScreenKt$$ExternalSyntheticLambda10`
import org.seldatro.pomodoro.ui.`AppScreenKt$$ExternalSyntheticLambda5`

/**
 * Holds every value the list items need, so the same instance can be invoked on each recomposition
 * with only the inner padding and flags varying.
 */
class StatsMainContentLambda(
    private val contentPadding: PaddingValues,
    private val onBack: () -> Unit,
    private val stat: Stat,
    private val title: String,
    private val sharedTransitionScope: SharedTransitionScopeImpl,
    private val onSelect: (Any?) -> Unit,
    private val entries1: List< @JvmSuppressWildcards Any>,
    private val focusColor: Pair<*, *>,
    private val label: String,
    private val caption: String,
    private val boldFont: Typeface,
    private val regularFont: Typeface,
    private val entries2: List< @JvmSuppressWildcards Any>,
    private val progressColor: Pair<*, *>,
    private val entries3: List< @JvmSuppressWildcards Any>,
    private val consistencyColor: Pair<*, *>,
    private val allTimeStats: Long?
) : Function3<PaddingValues, GapComposer, Int, Unit> {
    override fun invoke(
        innerPadding: PaddingValues,
        composer: GapComposer,
        changed: Int
    ) {
        // Bits 1–2 carry innerPadding's change state and bit 0 is the force flag.
        var flags = changed
        // Zero in bits 1–2 means the caller did not know whether the padding changed, so the
        // composer is asked: 0x4 marks it changed and 0x2 marks it the same.
        if (flags and 0x6 == 0) {
            flags = flags or (if (composer.changed(innerPadding)) 0x4 else 0x2)
        }
        // The body is skipped only if shouldExecute allows it. For example, flags 0x12 masked with
        // 0x13 give 0x12, which allows a skip, while flags 0x2 give 0x2 and still force execution.
        if (composer.shouldExecute(
                flags and 0x1,
                flags and 0x13 != 0x12
            )
        ) {
            // The list's content padding is derived from both the scaffold's inner padding and the
            // captured contentPadding.
            val padding = Okio.mergePaddingValues(innerPadding, contentPadding, composer)
            val arrangement = Arrangement.spacedBy(2.dp)
            // The background is applied before the padding, so the top bar container colour also
            // fills the 16dp side margins.
            val modifier = Modifier
                .background(Okio.getTopBarColors(composer).containerColor, RectangleShape)
                .padding(horizontal = 16.dp)
            // the list content is rebuilt only when one of the captured values changed
            val invalid = composer.changed(onBack) or composer.changedInstance(stat) or composer.changed(title) or
                // Using the non-short-circuit or makes every changed call run each time. Each
                // value's stored copy is then compared and updated in the same order. A || would
                // stop at the first change and leave the later slots out of step.
                composer.changed(sharedTransitionScope) or composer.changed(onSelect) or
                // changedInstance compares by identity, so a new list or Pair with equal contents
                // still counts as a change and rebuilds the block.
                composer.changedInstance(entries1) or composer.changedInstance(focusColor) or
                composer.changed(label) or composer.changed(caption) or composer.changedInstance(boldFont) or
                composer.changedInstance(regularFont) or composer.changedInstance(entries2) or
                composer.changedInstance(progressColor) or composer.changedInstance(entries3) or
                composer.changedInstance(consistencyColor) or composer.changed(allTimeStats)
            // This returns Composer.Empty on first composition, before any block has been stored.
            var listContent = composer.rememberedValue()
            if (invalid || listContent == Composer.Empty) {
                // Items are declared in display order. The three list items differ only in colour
                // pair, entry list and the trailing index 1, 2 or 3. Each is wrapped in a
                // ComposableLambdaImpl with its own fixed key.
                val block: (LazyListIntervalContent) -> Unit = { content ->
                    LazyListIntervalContent.`item$default`(content, LastWeekScreenKt.`lambda$840598528`)
                    LazyListIntervalContent.`item$default`(
                        content,
                        ComposableLambdaImpl(71454903, `ClickableKt$$ExternalSyntheticLambda1`(2, onBack), true)
                    )
                    LazyListIntervalContent.`item$default`(content, LastWeekScreenKt.`lambda$293366584`)
                    LazyListIntervalContent.`item$default`(
                        content,
                        ComposableLambdaImpl(515278265, `AppScreenKt$$ExternalSyntheticLambda10`(12, stat, title), true)
                    )
                    LazyListIntervalContent.`item$default`(content, LastWeekScreenKt.`lambda$737189946`)
                    LazyListIntervalContent.`item$default`(
                        content,
                        ComposableLambdaImpl(
                            959101627,
                            `AppScreenKt$$ExternalSyntheticLambda5`(
                                sharedTransitionScope, onSelect, focusColor, label, title, caption,
                                boldFont, regularFont, entries1, 1
                            ),
                            true
                        )
                    )
                    LazyListIntervalContent.`item$default`(
                        content,
                        ComposableLambdaImpl(
                            1181013308,
                            `AppScreenKt$$ExternalSyntheticLambda5`(
                                sharedTransitionScope, onSelect, progressColor, label, title, caption,
                                boldFont, regularFont, entries2, 2
                            ),
                            true
                        )
                    )
                    LazyListIntervalContent.`item$default`(
                        content,
                        ComposableLambdaImpl(
                            1402924989,
                            `AppScreenKt$$ExternalSyntheticLambda5`(
                                sharedTransitionScope, onSelect, consistencyColor, label, title, caption,
                                boldFont, regularFont, entries3, 3
                            ),
                            true
                        )
                    )
                    LazyListIntervalContent.`item$default`(content, LastWeekScreenKt.`lambda$1624836670`)
                    LazyListIntervalContent.`item$default`(
                        content,
                        ComposableLambdaImpl(
                            1846748351,
                            `AppScreenKt$$ExternalSyntheticLambda10`(11, allTimeStats, title),
                            true
                        )
                    )
                }
                // Storing the block means an unchanged recomposition hands LazyColumn the same
                // lambda instance instead of a fresh one.
                composer.updateRememberedValue(block)
                listContent = block
            }
            // rememberedValue is typed as Any?, so the block must be cast back to its function
            // type before it reaches LazyColumn.
            @Suppress("UNCHECKED_CAST")
            MathKt.LazyColumn(
                modifier, null, padding, arrangement, null, null, false, null,
                listContent as (LazyListIntervalContent) -> Unit, composer, 24576, 490
            )
        } else {
            // This leaves the previously composed list in place when execution is declined.
            composer.skipToGroupEnd()
        }
    }
}
