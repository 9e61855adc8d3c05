/*
 * Renders one clickable settings row inside a lazy list item. When shouldExecute allows it, the
 * method gathers the row's colours, headline, leading and trailing content and a click handler,
 * then passes them all to PlusPromoKt.ClickableListItem_ii5sN6A; otherwise it skips the whole
 * group. Index and locales feed only the leading content, and the MutableState reaches only the
 * click handler.
 */
package org.seldatro.pomodoro.ui.settingsScreen

import android.os.LocaleList
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.`TooltipKt$$ExternalSyntheticLambda0`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.Expect_jvmKt
import okio.Okio
import org.seldatro.pomodoro.ui.settingsScreen.components.PlusPromoKt
import org.seldatro.pomodoro.ui.tasksScreen.TasksScreenLambda21

/**
 * Item content for a lazy list, called with the item scope, the composer and a change bitmask.
 */
class ClickableListItemLambda(
    val index: Int,
    val locales: LocaleList,
    val state: MutableState<*>,
) : Function3<LazyItemScopeImpl, GapComposer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScopeImpl,
        composer: GapComposer,
        changed: Int,
    ) {
        // The second argument is false only when changed masked with 0x11 equals 16: changed 16
        // gives false, while 0 or 17 give true.
        if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
            val listItemColors: ListItemColors = Okio.getListItemColors(composer)
            val headlineContent: ComposableLambdaImpl = SettingsScreenKt.singleton
            // The leading content is remembered in the composition under a fixed key and built
            // from index and locales.
            val leadingContent: ComposableLambdaImpl = Expect_jvmKt.rememberComposableLambda(
                73933262,
                TasksScreenLambda21(index, locales, 5),
                composer,
            )
            val trailingContent: ComposableLambdaImpl = SettingsScreenKt.singleton1

            // The click handler is created only while the slot still holds
            // Composer.Companion.Empty, and later compositions reuse the stored lambda, so it
            // keeps the state passed on that first run.
            var onClick = composer.rememberedValue()
            if (onClick === Composer.Companion.Empty) {
                onClick = `TooltipKt$$ExternalSyntheticLambda0`(state, 12)
                composer.updateRememberedValue(onClick)
            }
            PlusPromoKt.ClickableListItem_ii5sN6A(
                headlineContent,
                null,
                leadingContent,
                trailingContent,
                null,
                listItemColors,
                0.0f,
                0.0f,
                1,
                0,
                onClick as Function0<*>,
                composer,
                805334022,
                54,
                422,
            )
        } else {
            // When shouldExecute declines, the row's group is skipped and its earlier output is
            // kept.
            composer.skipToGroupEnd()
        }
    }
}
